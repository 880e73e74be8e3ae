package com.alvotia.internal

/** Matches entries whose name equals the captured one. */
internal class NameMatchPredicate(private val name: String) : (TimestampedRecord2) -> Boolean {
    override fun invoke(e: TimestampedRecord2): Boolean = e.name == name
}
