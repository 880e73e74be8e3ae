/*
 * Caches a merged list of installed-package records that expires after CACHE_TTL_MILLIS, along
 * with a per-PackageQuery flag saying whether that query's result was judged stable. getOrRefresh
 * is the locked entry point and calls refresh when the value is expired, missing, or lacks the
 * flags a query needs. refresh fetches only the flag bits not yet covered, merges the fetched
 * records into the cached ones by package name, and stores a new FlagCombinationMatcher. Packages
 * are fetched only when config.getDebuggable() is true; otherwise each fetched list is empty.
 */
package com.alvotia.internal

import java.util.concurrent.TimeUnit

class PackageListCache(
    private val config: PackageInspector,
    private val packageInfoReader: LabelAccessPolicy,
    clock: ClockUtil,
) {
    /**
     * The only mutable state: merged records plus per-query results, replaced as a whole by each
     * setValue.
     */
    private val cache: ExpiringValue<FlagCombinationMatcher> = ExpiringValue(clock, CACHE_TTL_MILLIS)

    fun refresh(query: PackageQuery) {
        // An empty cache is first seeded with a flags-0 listing without labels, marked stable for
        // BasePackageQuery; a BasePackageQuery stops here, while other queries go on to fetch
        // their extra flags.
        if (cache.getValue() == null) {
            val tag = PackageInspector.tag
            val allPackages: List<PackageRecord> = if (config.getDebuggable()) {
                val packageInfoList = InstalledPackages.query(
                    config.getPackageManager(),
                    0
                )
                val arrayList = ArrayList<PackageRecord>(
                    if (packageInfoList is Collection<*>) packageInfoList.size else 10
                )
                for (packageInfo in packageInfoList) {
                    config.getLabelResolver()
                    arrayList.add(PackageInfoExtractor.extract(packageInfo, null))
                }
                arrayList
            } else {
                emptyList<PackageRecord>()
            }
            val combinationMasks: Map<PackageQuery, Boolean> = mapOf(BasePackageQuery to true)
            cache.setValue(FlagCombinationMatcher(allPackages, combinationMasks))
            if (query == BasePackageQuery) {
                return
            }
        }
        val requestedFlags = query.flags()
        val includeLabels = packageInfoReader.allowsLabels(query)
        val cachedOrNull = cache.getValue()
        val previousFlags = if (cachedOrNull != null) cachedOrNull.getCombinedMask() else 0
        // This yields the requested bits that the cached mask lacks. Example: requested 0b0110 and
        // previous 0b0011 give xor 0b0101, then 0b0100; if every bit is already covered, the query
        // runs with flags 0.
        val flagsToFillGap = requestedFlags and (requestedFlags xor previousFlags)
        val allPackages: List<PackageRecord> = if (config.getDebuggable()) {
            val packageInfoList = InstalledPackages.query(
                config.getPackageManager(),
                flagsToFillGap
            )
            val arrayList = ArrayList<PackageRecord>(
                if (packageInfoList is Collection<*>) packageInfoList.size else 10
            )
            for (packageInfo in packageInfoList) {
                // Labels are loaded only when allowsLabels permits the query; any failure from
                // getApplicationLabel leaves that record's label null rather than aborting the
                // refresh.
                val label = if (includeLabels && packageInfo != null) {
                    try {
                        val applicationInfo = packageInfo.applicationInfo
                        if (applicationInfo != null) {
                            config.getPackageManager().getApplicationLabel(applicationInfo).toString()
                        } else {
                            null
                        }
                    } catch (_: Throwable) {
                        null
                    }
                } else {
                    null
                }
                config.getLabelResolver()
                arrayList.add(PackageInfoExtractor.extract(packageInfo, label))
            }
            arrayList
        } else {
            emptyList<PackageRecord>()
        }
        val cachedOrNull2 = cache.getValue()
        val cachedRules: List<PackageRecord> = cachedOrNull2?.rules?.toMutableList() ?: emptyList<PackageRecord>()
        var allPackages2: List<PackageRecord> = emptyList<PackageRecord>()
        // Cached records come first, in cache order, each replaced by a merge when a fetched
        // record has the same packageName; cached records missing from the fetch are kept, so this
        // merge removes nothing.
        for (cachedRule in cachedRules) {
            val packageRuleCopy = cachedRule
            val matchingNewRule = allPackages.firstOrNull { it.packageName == packageRuleCopy.packageName }
            if (matchingNewRule == null) {
                allPackages2 = allPackages2 + packageRuleCopy
            } else {
                // Fresh values win; details missing in the fresh record are kept from the cached one
                allPackages2 = allPackages2 + PackageRecord(
                    matchingNewRule.firstBaseField,
                    matchingNewRule.secondBaseField,
                    matchingNewRule.thirdBaseField,
                    matchingNewRule.fourthBaseField,
                    matchingNewRule.firstDetailList ?: packageRuleCopy.firstDetailList,
                    matchingNewRule.secondDetailList ?: packageRuleCopy.secondDetailList,
                    matchingNewRule.thirdDetailList ?: packageRuleCopy.thirdDetailList,
                    matchingNewRule.fourthDetailList ?: packageRuleCopy.fourthDetailList,
                    matchingNewRule.firstDetailNumber ?: packageRuleCopy.firstDetailNumber,
                    matchingNewRule.packageName ?: packageRuleCopy.packageName,
                    matchingNewRule.firstDetailText ?: packageRuleCopy.firstDetailText,
                    matchingNewRule.metaData ?: packageRuleCopy.metaData,
                    matchingNewRule.secondDetailText ?: packageRuleCopy.secondDetailText,
                    matchingNewRule.secondDetailNumber ?: packageRuleCopy.secondDetailNumber,
                    matchingNewRule.thirdDetailText ?: packageRuleCopy.thirdDetailText,
                    matchingNewRule.fifthDetailList ?: packageRuleCopy.fifthDetailList,
                    matchingNewRule.fourthDetailText ?: packageRuleCopy.fourthDetailText,
                    matchingNewRule.fifthDetailText ?: packageRuleCopy.fifthDetailText
                )
            }
        }
        // Fetched records whose packageName is not in the cache are appended after the cached
        // ones, in fetch order.
        for (newRule in allPackages) {
            val rulesList = allPackages2
            val existingRuleMatch = cachedRules.firstOrNull { it.packageName == newRule.packageName }
            if (existingRuleMatch == null) {
                allPackages2 = rulesList + newRule
            }
        }
        val cachedOrNull3 = cache.getValue()
        val cachedCombinations: MutableMap<PackageQuery, Boolean> =
            cachedOrNull3?.results?.toMutableMap() ?: mutableMapOf()
        // A query is trusted when the own package is listed and fewer than 20 known packages went missing
        val isNewCombinationStable: Boolean = if (query != BasePackageQuery && !allPackages.isEmpty()) {
            val ownPackage = allPackages.firstOrNull { pkg -> pkg.packageName == config.getPackageName() }
            if (ownPackage != null) {
                val cachedSizeOrZero = cache.getValue()
                val previousSize = cachedSizeOrZero?.rules?.size ?: 0
                // Example: 120 cached records and 95 fetched give 25, not below 20, so the result
                // is unstable; 100 and 90 give 10, which is stable; a larger fetch gives a
                // negative count, which is also stable.
                val deletedCount = previousSize - allPackages.size
                val removalThreshold = 20
                removalThreshold > deletedCount
            } else {
                false
            }
        } else {
            true
        }
        // Each refresh overwrites this query's entry; entries for other queries are carried over
        // from the cache.
        cachedCombinations[query] = isNewCombinationStable
        cache.setValue(FlagCombinationMatcher(allPackages2, cachedCombinations))
    }

    /**
     * The lock is held for the entire refresh; any Throwable, including one thrown from refresh,
     * returns null instead of the cached matcher.
     */
    @Synchronized
    fun getOrRefresh(query: PackageQuery): FlagCombinationMatcher? {
        try {
            if (cache.isExpired()) {
                refresh(query)
            } else {
                val cachedValue = cache.getValue()
                if (cachedValue != null) {
                    val requestedFlags = query.flags()
                    val allFlags = cachedValue.getCombinedMask()
                    // Refresh when no query result is stored yet or the requested bits are not a
                    // subset of the combined mask. Example: requested 0b101 with mask 0b100 gives
                    // 0b100, which is unequal, so it refreshes; otherwise matchesFlags decides.
                    val needsRefresh = if (cachedValue.results.isEmpty() || requestedFlags != (requestedFlags and allFlags)) {
                        true
                    } else {
                        !cachedValue.matchesFlags(query)
                    }
                    if (needsRefresh) refresh(query)
                } else {
                    refresh(query)
                }
            }
            return cache.getValue()
        } catch (_: Throwable) {
            return null
        }
    }

    companion object {
        /**
         * Five minutes, 300,000 ms, passed to ExpiringValue as the cache lifetime.
         */
        @JvmField
        val CACHE_TTL_MILLIS: Long = TimeUnit.MINUTES.toMillis(5L)
    }
}
