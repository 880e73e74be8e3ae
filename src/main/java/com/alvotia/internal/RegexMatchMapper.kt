package com.alvotia.internal

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda

/**
 * Builds a [NamedFlag] from a match's first group and whether its second group is non-empty.
 */
internal object RegexMatchMapper : Lambda<NamedFlag>(1), Function1<MatchResult, NamedFlag> {

    override fun invoke(match: MatchResult): NamedFlag {
        val first = match.groupValues[1]
        val second = match.groupValues[2].isNotEmpty()
        return NamedFlag(first, second)
    }
}
