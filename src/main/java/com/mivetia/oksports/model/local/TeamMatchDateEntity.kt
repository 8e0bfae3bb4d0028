/*
 * Plain class, so instances compare by identity; the date string is mutable.
 */
package com.mivetia.oksports.model.local

class TeamMatchDateEntity (var date: String): TeamMatchTag
