/*
 * Empty marker interface shared by the home activity, topic, video and schedule-rank items.
 */
package com.mivetia.oksports.model.local

interface HomeNewsTag
