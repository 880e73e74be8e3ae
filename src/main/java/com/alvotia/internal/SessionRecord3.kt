/*
 * Immutable session record whose six fields are all nullable.
 */
package com.alvotia.internal

data class SessionRecord3(
    val startedAt: Long?,
    val name: String?,
    val endedAt: Long?,
    val events: ArrayList<*>?,
    val sequence: Long?,
    val metadata: SignalSnapshot?,
)
