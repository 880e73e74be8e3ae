/*
 * Decides whether a flag is satisfied by a map of per-flag boolean results. A flag passes if its
 * own result is true, or if some combination collected by SetUtils.addSubsets is entirely true and
 * the masks of its members together cover every bit of the flag. combinedMask ORs the masks of all
 * result keys and is recomputed on every read. matchesFlags uses it as a quick reject before it
 * enumerates combinations. The rules list takes part only in equality and hashing.
 */
package com.alvotia.internal

class FlagCombinationMatcher(
    val rules: List<SignalBitmask.RuleItem>,
    val results: Map<FlagBit, Boolean>
) {
    val combinedMask: Int
        get() {
            var mask = 0
            val keys = ArrayList<Int>(results.size)
            for (flag in results.keys) {
                keys.add(flag.mask)
            }
            for (flagMask in keys) {
                mask = mask or flagMask
            }
            return mask
        }

    fun matchesFlags(flag: FlagBit): Boolean {
        val flagMask = flag.mask
        // Example: a flag with mask 0b110 and result keys 0b010 and 0b100 gives combinedMask
        // 0b110, so this check passes. With only 0b010 present, it returns false before any
        // combination is built.
        if ((combinedMask and flagMask) != flagMask) return false
        if (results[flag] == true) return true

        val entries = ArrayList<FlagBit>(results.size)
        for (entry in results.keys) {
            entries.add(entry)
        }
        val allCombinations = ArrayList<List<FlagBit>?>()
        SetUtils.addSubsets(allCombinations, entries, ArrayList(), 0)

        val matching = ArrayList<List<FlagBit>>()
        for (combo in allCombinations) {
            if (combo == null) continue

            var comboMask = 0
            for (item in combo) {
                comboMask = comboMask or item.mask
            }
            if ((comboMask and flagMask) != flagMask) continue

            var allTrue = true
            for (item in combo) {
                allTrue = allTrue and (results[item] == true)
            }
            if (allTrue) {
                matching.add(combo)
            }
        }
        return matching.isNotEmpty()
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is FlagCombinationMatcher) return false
        if (rules != other.rules) return false
        if (results != other.results) return false
        return true
    }

    override fun hashCode(): Int = rules.hashCode() * 31 + results.hashCode()
}
