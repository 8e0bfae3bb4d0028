/*
 * Home-feed item holding mId; isTempSpecial is false unless it is passed in.
 */
package com.mivetia.oksports.model.local

class HomeScheduleRank(val mId:String,val isTempSpecial:Boolean = false):HomeNewsTag
