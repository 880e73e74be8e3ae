package com.alvotia.internal

// Data Classes
internal data class TimingRecord(
    val startTime: Long,

    val endTime: Long,

    val duration: Long,

    val samples: ArrayList<Any?>,

    val lastSeen: Long,

    val events: ArrayList<Any?>
)
