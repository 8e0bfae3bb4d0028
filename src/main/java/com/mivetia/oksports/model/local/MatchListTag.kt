/*
 * Empty marker interface that serves as the common type of match-list items such as
 * MatchListDateEntity.
 */
package com.mivetia.oksports.model.local

interface MatchListTag
