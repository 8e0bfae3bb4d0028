/*
 * Empty marker interface letting TeamMatchDateEntity be held as a TeamMatchTag.
 */
package com.mivetia.oksports.model.local

interface TeamMatchTag {}
