/*
 * Orders FieldBundle entries into priority tiers and cuts the result to at most limit entries.
 * rankAndLimit builds one list from five filtered passes over the input, then drops later entries
 * sharing a timestamp with an earlier one. The companion reads sixteen key strings from
 * LazyServices, six of which each instance compiles into regular expressions when constructed.
 */
package com.alvotia.internal

import kotlin.text.Regex

internal class AppCandidateRanker(
    private val limit: Int,
    private val enabled: Boolean,
) {
    companion object {
        /**
         * Each key is read once, when the companion object is first initialized, and is shared by
         * all instances.
         */
        @JvmField val keyA: String = LazyServices.firstRankerKey.value
        @JvmField val keyB: String = LazyServices.secondRankerKey.value
        @JvmField val keyC: String = LazyServices.thirdRankerKey.value
        @JvmField val keyD: String = LazyServices.fourthRankerKey.value
        @JvmField val keyE: String = LazyServices.fifthRankerKey.value
        @JvmField val keyF: String = LazyServices.sixthRankerKey.value
        @JvmField val keyG: String = LazyServices.seventhRankerKey.value
        @JvmField val keyH: String = LazyServices.eighthRankerKey.value
        @JvmField val keyI: String = LazyServices.ninthRankerKey.value
        @JvmField val keyJ: String = LazyServices.tenthRankerKey.value
        @JvmField val keyK: String = LazyServices.eleventhRankerKey.value
        @JvmField val keyL: String = LazyServices.twelfthRankerKey.value
        @JvmField val keyM: String = LazyServices.thirteenthRankerKey.value
        @JvmField val keyN: String = LazyServices.fourteenthRankerKey.value
        @JvmField val keyO: String = LazyServices.fifteenthRankerKey.value
        @JvmField val keyP: String = LazyServices.sixteenthRankerKey.value
    }

    private val slotA = Regex(keyA)
    private val slotB = Regex(keyB)
    private val slotC = Regex(keyC)
    private val slotD = Regex(keyD)
    private val slotE = Regex(keyE)
    private val slotF = Regex(keyF)

    // Main entry first, then entries with items, then flagged entries; duplicates by timestamp are dropped
    fun rankAndLimit(list: ArrayList<FieldBundle>): List<FieldBundle> {
        // A zero or negative limit returns an empty list without scanning the input.
        if (limit <= 0) return emptyList()
        // Only the first bundle whose meta is MainTask is placed first; any later ones appear only
        // through a later tier.
        val mainCandidate = list.firstOrNull { bundle -> bundle.meta == MainTask }
        val finalRanked = mutableListOf<FieldBundle>()
        if (mainCandidate != null) {
            finalRanked.add(mainCandidate)
        }
        val secondaryWithItems = list
            .filter { it.meta == SecondaryTask && !it.items.isNullOrEmpty() }
        finalRanked.addAll(secondaryWithItems)
        val othersWithItems = list
            .filter { it.meta != SecondaryTask && !it.items.isNullOrEmpty() }
        finalRanked.addAll(othersWithItems)
        val secondaryFlagged = list
            .filter { it.meta == SecondaryTask && (it.extra?.isKnownType() == true || it.extra == BlockedState) }
        finalRanked.addAll(secondaryFlagged)
        val othersFlagged = list
            .filter { it.meta != SecondaryTask && (it.extra?.isKnownType() == true || it.extra == BlockedState) }
        finalRanked.addAll(othersFlagged)

        // distinctBy keeps the first bundle per timestamp, so each entry stays in its highest
        // tier, and different bundles with equal timestamps collapse to one. Example: limit 2 with
        // [main without items, secondary with items, other flagged] gives [main, secondary];
        // bundles matching no tier are dropped.
        return finalRanked.distinctBy { it.timestamp }.take(limit)
    }
}
