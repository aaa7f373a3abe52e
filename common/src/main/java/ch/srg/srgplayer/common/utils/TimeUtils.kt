/*
 * Unit conversions. The TimeUnit ones truncate, so 119999L.msToMinutes() is 1.
 */
package ch.srg.srgplayer.common.utils

import java.util.concurrent.TimeUnit

fun hoursToMs(hours: Int): Long = TimeUnit.HOURS.toMillis(hours.toLong())

fun Long.msToDays(): Long = TimeUnit.MILLISECONDS.toDays(this)

fun Long.msToMinutes(): Long = TimeUnit.MILLISECONDS.toMinutes(this)

fun Long.gigabytesToBytes(): Long = this * 1024L * 1024L * 1024L
