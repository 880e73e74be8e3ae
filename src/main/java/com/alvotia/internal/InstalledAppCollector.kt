package com.alvotia.internal

import android.content.pm.PackageManager
import java.util.TimeZone
import java.util.zip.ZipFile

class InstalledAppCollector(
    private val config: PackageInspector,
    private val packageManager: PackageListCache,
    clockUtil: ClockUtil,
    fileUtils: FileUtils,
    private val featureFlags: FeatureFlags
) {
    companion object {
        internal val KEY = CacheKey
        internal val FLAG = FeatureFlag
    }

    fun collectCandidates(): FlaggedItemList<CandidateApp>? {
        val packages = packageManager.getOrRefresh(KEY) ?: return null
        val rules = packages.rules
        val filteredPackages = rules
            .filter { record ->
                val packageName = record.packageName
                val apkPath = record.apkPath
                if (packageName == null ||
                    record.versionName == null ||
                    apkPath == null ||
                    packageName.length > 20
                ) return@filter false
                val size = FileUtils.getFileSize(apkPath)
                if (size != null && size > 100_000L) return@filter false
                // Keeps archives whose entries all carry the fixed local time 2009-01-01 00:00
                try {
                    ZipFile(apkPath).use { zip ->
                        zip.entries().asSequence().all {
                            val time = it.time
                            time + TimeZone.getDefault().getOffset(time) == 1_230_768_000_000L
                        }
                    }
                } catch (e: Throwable) {
                    false
                }
            }
        val candidates = filteredPackages
            .mapNotNull { pkg ->
                val packageName = pkg.packageName ?: return@mapNotNull null
                val labelEnabled = featureFlags.isEnabled(FLAG)

                val basicInfo = try {
                    if (packageName == config.appPackageName || config.canQueryAllPackages) {
                        val pkgInfo = getPackageInfo(config.packageManager, packageName, PackageManager.GET_ACTIVITIES)
                        val pkgTarget = if (labelEnabled && pkgInfo != null) {
                            try {
                                pkgInfo.applicationInfo?.let {
                                    config.packageManager.getApplicationLabel(it).toString()
                                }
                            } catch (e: Throwable) {
                                null
                            }
                        } else {
                            null
                        }
                        pkgInfo?.let { config.recordMapper.extractBasicInfo(it, pkgTarget) }
                    } else {
                        null
                    }
                } catch (e: Throwable) {
                    null
                }
                if (basicInfo == null) return@mapNotNull null

                val basicPackageName = basicInfo.packageName
                val installLocation = basicInfo.installLocation
                val versionName = basicInfo.versionName
                val apkPath = basicInfo.apkPath
                if (basicPackageName == null ||
                    installLocation == null ||
                    versionName == null ||
                    apkPath == null ||
                    basicInfo.isSystemApp
                ) return@mapNotNull null

                val installInfo = try {
                    config.getInstallSource(basicPackageName)
                } catch (e: Throwable) {
                    null
                }
                val installSource = installInfo?.primaryId
                if (installSource == LazyStrings.unknownSource.value) return@mapNotNull null

                if (installLocation != 0 ||
                    basicInfo.versionCode != 1L ||
                    versionName != "1.0"
                ) {
                    return@mapNotNull null
                }

                val fileSize = FileUtils.getFileSize(apkPath)
                if (fileSize != null && fileSize > 100_000L) return@mapNotNull null

                val activities = basicInfo.activities
                val packageBase = basicPackageName.substringBeforeLast(".", basicPackageName) // fallback to full name if no "."

                // Every activity must be named and declared outside the app's own package
                val activityList = activities?.takeIf { list ->
                    list.all {
                        it.name != null && !it.name.startsWith(packageBase)
                    }
                }?.map { it.name }
                    ?: emptyList()

                if (activityList.isNotEmpty()) {
                    CandidateApp(
                        packageName = basicPackageName,
                        installSource = installSource,
                        appName = basicInfo.appName,
                        installLocation = installLocation,
                        versionCode = basicInfo.versionCode,
                        versionName = versionName,
                        isSystemApp = basicInfo.isSystemApp,
                        activities = activityList,
                        apkSizeBytes = fileSize
                    )
                } else null
            }
        return FlaggedItemList(
            filteredpackages = candidates,
            previousState = packages.matchesFlags(KEY)
        )
    }
}
