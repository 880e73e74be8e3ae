package com.alvotia.internal

internal data class SessionRecord2(
    val serverTime: Long? = null,
    val serverUtcTimeMillis: Long? = null,
    val serverUtcOffsetSeconds: Long? = null,
    val availability: String? = null,
    val errorMessage: Int,
    val errorDetail: String?,
    val items: List<NDay2>? = null,
)
