/*
 * Builds one signal bundle per collect call from a cached package snapshot, configured name sets
 * and per-package repository lookups. collect first reloads six name sets from the JSON config,
 * then fetches the snapshot and derives each list or flag from it. The whole run is wrapped in a
 * Result that reaches the handler whether it succeeded or threw. The lateinit sets are shared
 * state: getAllowedPackageNames reads five of them, so it works only after collect has assigned
 * them.
 */
package com.alvotia.internal

/**
 * Package inventory collector implementation.
 * Gathers installed package information with categorization and status checks.
 */
internal class PackageInventoryCollector(
    val repository: PackageInspector,
    val store: PackageListCache,
    val provider: AppListProvider,
    val configKeys: SdkConstants,
    val flags: ConfigFlags
) : CollectorSource {
    /** Name of this source, resolved lazily. */
    private val sourceName by lazy(NameSupplier2)

    /**
     * Both keys are read once when the companion initializes; a non-String lazy value makes that
     * initialization fail.
     */
    companion object {
        /** Key for category detection */
        val CATEGORY_KEY: String = LazyServices.categoryKey.value as String
        /** Key for extra data detection */
        val EXTRA_KEY: String = LazyServices.extraKey.value as String
        /** Collection source type */
        val SOURCE_TYPE = SourceKind.PACKAGE

        /**
         * Returns the names of records whose categories contain CATEGORY_KEY.
         */
        internal fun getNamesWithCategory(records: List<PackageRecord>?): List<String?>? {
            // Null input gives null and an empty list gives an empty list; records lacking a name
            // or categories are skipped, and order and duplicates are kept, so records a (key
            // present), b (null name), a again give [a, a].
            if (records == null) return null
            val result = mutableListOf<String?>()
            for (record in records) {
                if (record.packageName == null) continue
                val categories = record.categories
                if (categories == null) continue
                if (categories.contains(CATEGORY_KEY)) {
                    result.add(record.packageName)
                }
            }
            return result
        }

        /**
         * Returns the names of records whose extras contain EXTRA_KEY.
         */
        internal fun getNamesWithExtraKey(records: List<PackageRecord>?): List<String?>? {
            // Same contract as getNamesWithCategory but tests the extras map's keys, so a key
            // mapped to null still counts as present.
            if (records == null) return null
            val result = mutableListOf<String?>()
            for (record in records) {
                if (record.packageName == null) continue
                val extra = record.extras
                if (extra == null) continue
                if (extra.containsKey(EXTRA_KEY)) {
                    result.add(record.packageName)
                }
            }
            return result
        }
    }

    /**
     * Gets package names from allowed/ignored/required/tracked/extra lists.
     * Filters to only include packages we've declared interest in.
     */
    fun getAllowedPackageNames(list: List<PackageRecord>?): List<String?>? {
        if (list == null) return null

        // Reading the lateinit sets before collect assigns them throws
        // UninitializedPropertyAccessException; excludedNames is not part of this union.
        val targetSet = allowedNames + ignoredNames + requiredNames + trackedNames + extraNames

        // Input order and duplicates survive; the filter already drops null names, so mapNotNull
        // only narrows the type.
        return list
            .filter {
                val name = it.packageName
                name != null && name in targetSet
            }
            .mapNotNull { it.packageName }
    }

    lateinit var allowedNames: Set<String>
    lateinit var ignoredNames: Set<String>
    lateinit var requiredNames: Set<String>
    lateinit var trackedNames: Set<String>
    lateinit var extraNames: Set<String>
    lateinit var excludedNames: Set<String>

    /**
     * The lazy value is cast on every call; a non-String result throws ClassCastException.
     */
    override fun getSourceName() = sourceName as String

    override fun collect(dispatcher: ConditionalJsonDispatcher, handler: ResultHandler2) {
        // Any throw in this block, from config reads or lookups, becomes Result.failure, so the
        // handler is still reached once.
        val attempt = try {
            // Each set is the configured list plus the built-in defaults when its use-default flag
            // is on; configured [x] with this flag absent yields x plus DEFAULT_ALLOWED, since
            // this flag defaults to true.
            allowedNames = configKeys.jsonConfig.getStringList(
                SdkConstants.ALLOWED_KEY,
                SdkConstants.DEFAULT_ALLOWED
            ).toMutableSet().apply {
                if (configKeys.jsonConfig.json.get().optBoolean(SdkConstants.USE_DEFAULT_ALLOWED_KEY, true)) {
                    addAll(SdkConstants.DEFAULT_ALLOWED)
                }
            }
            // Unlike allowed and tracked, the ignored, required, extra and excluded sets add
            // defaults only when their flag is explicitly true.
            ignoredNames = configKeys.jsonConfig.getStringList(
                SdkConstants.IGNORED_KEY,
                SdkConstants.DEFAULT_IGNORED
            ).toMutableSet().apply {
                if (configKeys.jsonConfig.json.get().optBoolean(SdkConstants.USE_DEFAULT_IGNORED_KEY, false)) {
                    addAll(SdkConstants.DEFAULT_IGNORED)
                }
            }
            requiredNames = configKeys.jsonConfig.getStringList(
                SdkConstants.REQUIRED_KEY,
                SdkConstants.DEFAULT_REQUIRED
            ).toMutableSet().apply {
                if (configKeys.jsonConfig.json.get().optBoolean(SdkConstants.USE_DEFAULT_REQUIRED_KEY, false)) {
                    addAll(SdkConstants.DEFAULT_REQUIRED)
                }
            }
            trackedNames = configKeys.jsonConfig.getStringList(
                SdkConstants.TRACKED_KEY,
                SdkConstants.DEFAULT_TRACKED
            ).toMutableSet().apply {
                if (configKeys.jsonConfig.json.get().optBoolean(SdkConstants.USE_DEFAULT_TRACKED_KEY, true)) {
                    addAll(SdkConstants.DEFAULT_TRACKED)
                }
            }
            extraNames = configKeys.jsonConfig.getStringList(
                SdkConstants.EXTRA_NAMES_KEY,
                SdkConstants.DEFAULT_EXTRA_NAMES
            ).toMutableSet().apply {
                if (configKeys.jsonConfig.json.get().optBoolean(SdkConstants.USE_DEFAULT_EXTRA_NAMES_KEY, false)) {
                    addAll(SdkConstants.DEFAULT_EXTRA_NAMES)
                }
            }
            excludedNames = configKeys.jsonConfig.getStringList(
                SdkConstants.EXCLUDED_KEY,
                SdkConstants.DEFAULT_EXCLUDED
            ).toMutableSet().apply {
                if (configKeys.jsonConfig.json.get().optBoolean(SdkConstants.USE_DEFAULT_EXCLUDED_KEY, false)) {
                    addAll(SdkConstants.DEFAULT_EXCLUDED)
                }
            }
            // Defaults to 10; a negative value makes take throw, which ends in the failure result.
            val maxItems = configKeys.jsonConfig.json.get()
                .optInt(SdkConstants.MAX_ITEMS_KEY, 10)

            // A null snapshot leaves packages null, which makes the not-installed, spoofed,
            // status, allowed, category, extra and rooted results null.
            val snapshot = store.getOrRefresh(SOURCE_TYPE)
            val packages = snapshot?.rules

            // Candidate names not matched as installed
            val notInstalled = if (flags.secure) {
                // Both lists are computed only when flags.secure is set, are otherwise null, and
                // are each capped at maxItems.
                findNotInstalledNames(packages, provider.getCandidateNames())?.take(maxItems)
            } else null

            // System names not matched as installed
            val spoofedPackages = if (flags.secure) {
                findNotInstalledNames(packages, provider.getSystemNames())?.take(maxItems)
            } else null

            // Build ordered package status list
            val enableOrdering = configKeys.jsonConfig.json.get()
                .optBoolean(SdkConstants.SORT_ENABLED_KEY, true)
            // Entries are sorted by PackageComparator before the SORT_LIMIT_KEY cap (default 10),
            // so the cap keeps the first ones in that order.
            val packageStatuses = if (enableOrdering) {
                buildPackageStatuses(packages, provider.getSystemNames())
                    ?.sortedWith(PackageComparator())
                    ?.take(configKeys.jsonConfig.json.get().optInt(SdkConstants.SORT_LIMIT_KEY, 10))
            } else null

            // Collect all results into local variables before building the entry
            val collectorKey = sourceName as String
            val getAccounts = getAllowedPackageNames(packages)
            val getEvents = getNamesWithCategory(packages)
            val getBluetoothScans = getNamesWithExtraKey(packages)
            // Null for a missing or empty list; otherwise true only when more than one record's
            // name contains, or is contained in, the repository's package name, e.g. own com.a
            // with records com.a and com.a.b counts 2.
            val isRooted = run {
                if (packages.isNullOrEmpty()) return@run null
                val myPkg = repository.packageName
                packages.count { pkg ->
                    pkg.packageName != null &&
                        (myPkg.contains(pkg.packageName) ||
                         pkg.packageName.contains(myPkg))
                } > 1
            }
            val isCharging = notInstalled
            // Keeps excluded names whose hasFeature result is exactly true; null or false leaves
            // them out, and an empty set yields an empty list.
            val getCellTowers = run {
                val result = mutableListOf<String>()
                for (feature in excludedNames) {
                    if (repository.hasFeature(feature) == true) {
                        result.add(feature)
                    }
                }
                result
            }
            val isWifiOn = packageStatuses
            val isLocationOn = spoofedPackages
            val isMocking = snapshot?.matchesFlags(SOURCE_TYPE)

            // The locals map to the bundle as built: notInstalled feeds isCharging,
            // spoofedPackages feeds sensorReadings, packageStatuses feeds wifiScans, and the
            // snapshot flag match feeds installedApps.
            val collectedData = SignalBundle(
                accounts = getAccounts,
                events = getEvents,
                bluetoothScans = getBluetoothScans,
                isRooted = isRooted,
                cellTowers = getCellTowers,
                isCharging = isCharging,
                sensorReadings = isLocationOn,
                wifiScans = isWifiOn,
                installedApps = isMocking
            )
            Result.success(NamedValueEntry(name = collectorKey, value = collectedData))
        } catch (e: Throwable) {
            Result.failure(e)
        }
        // Dispatch sits outside the try, so an exception raised while handling the result is not
        // turned into a failure result.
        attempt.dispatchResult(handler)
    }

    /**
     * Returns the distinct expected names that are not marked installed and
     * whose install source does not equal the own package name.
     */
    fun findNotInstalledNames(
        installedPackages: List<PackageRecord>?,
        expectedNames: List<String>?
    ): List<String>? {
        if (installedPackages == null) return null
        if (expectedNames == null) return null

        // Insertion-ordered set, so the output keeps the first-seen order of expected names
        // without duplicates.
        val result = mutableSetOf<String>()
        for (name in expectedNames) {
            if (name in result) continue

            // A throwing lookup counts as no install source, so the name is then judged only by
            // the installed flag.
            val identity = try { repository.getInstallSource(name) } catch (_: Throwable) { null }
            val primaryId = identity?.primaryId
            val matchesSelf = primaryId != null && LazyServices.ownPackageName.value == primaryId

            // Only the first record with this name is consulted; a missing record or a null
            // isInstalled counts as not installed.
            val found = installedPackages.find { it.packageName == name }
            val installed = found?.isInstalled ?: false

            // Expected [a, b, a] with b installed and a's source differing from the own package
            // name yields [a].
            if (matchesSelf || installed) continue
            result.add(name)
        }
        return result.toList()
    }

    /**
     * Builds one status entry (name, install source, installed flag) per distinct expected package.
     * The install source is only looked up when the secure flag is set.
     */
    fun buildPackageStatuses(
        installedPackages: List<PackageRecord>?,
        expectedPackages: List<String>?
    ): List<ValueTriple>? {
        if (installedPackages == null) return null
        if (expectedPackages == null) return null

        // processed deduplicates by name, so a repeated expected name contributes only its first
        // entry.
        val result = mutableSetOf<ValueTriple>()
        val processed = mutableSetOf<String>()

        for (pkg in expectedPackages) {
            if (pkg in processed) continue

            val identity = try {
                if (flags.secure) repository.getInstallSource(pkg) else null
            } catch (_: Throwable) { null }
            val installSource = identity?.primaryId

            val found = installedPackages.find { it.packageName == pkg }
            // Null when no record has this name, unlike false for a recorded but uninstalled
            // package; expected [a, b] with a recorded as uninstalled yields (a, source, false)
            // and (b, source, null).
            val enabled = found?.isInstalled

            processed.add(pkg)
            result.add(ValueTriple(
                value1 = pkg,
                value2 = installSource,
                value3 = enabled
            ))
        }
        return result.toList()
    }
}
