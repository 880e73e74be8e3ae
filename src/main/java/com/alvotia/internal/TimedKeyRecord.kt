/*
 * Internal value record pairing start and end times with an optional timing record.
 */
package com.alvotia.internal

internal data class TimedKeyRecord(val startTime: Long, val endTime: Long, val key: TimingRecord?)
