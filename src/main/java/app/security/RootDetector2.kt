/*
 * Decides whether the device looks rooted by running eight RootBeer checks and probing four
 * package lists for installed apps. Each outcome is recorded as a "name:value" string in call
 * order. The result's flag is the OR of all twelve outcomes, and the joined strings become its
 * metadata. The only state held is the lazily built RootBeer checker, which every isRooted call
 * reuses.
 */
package app.security

import android.content.Context
import `in`.porter.kmputils.security.rootdetection.RootDetectionResult
import com.scottyab.rootbeer.RootBeer

internal class RootDetector2(
    private val context: Context
): AppSecurityHelper {
    /**
     * Created on the first isRooted call with the constructor's context, then reused by later
     * calls.
     */
    private val checker by lazy {
        RootBeer(context)
    }


    /**
     * Keeps the packages whose getApplicationInfo lookup returns instead of throwing, so missing
     * packages drop out silently. Input order and duplicates are kept, and an empty list gives an
     * empty result. Each entry costs one package manager query.
     */
    private fun filterInstalledPackages(packages: List<String>): ArrayList<String> {
        return ArrayList<String>().apply {
            for (p in packages) {
                val installed = runCatching {
                    context.packageManager.getApplicationInfo(p, 0)
                }
                if (installed.isSuccess) {
                    add(p)
                }
            }
        }
    }


    /**
     * Every check runs in sequence with no early exit, so the full cost is paid on each call.
     */
    override fun isRooted(): RootDetectionResult {
        val checks = mutableListOf<String>()
        // Every check runs even after one hits, so the metadata always lists all twelve results.
        val suExists = checker.checkSuExists()
        checks.add("suExists:$suExists")
        val isRootedBasedBinary = checker.checkForSuBinary()
        checks.add("checkForSuBinary:$isRootedBasedBinary")
        val nativeCheck = checker.checkForRootNative()
        checks.add("checkForRootNative:$nativeCheck")
        val magiskBinary = checker.checkForMagiskBinary()
        checks.add("checkForMagiskBinary:$magiskBinary")
        val busyBox = checker.checkForBusyBoxBinary()
        checks.add("checkForBusyBoxBinary:$busyBox")
        val testKeys = checker.detectTestKeys()
        checks.add("detectTestKeys:$testKeys")
        val rwPaths = checker.checkForRWPaths()
        checks.add("checkForRWPaths:$rwPaths")
        val dangerousProps = checker.checkForDangerousProps()
        checks.add("checkForDangerousProps:$dangerousProps")
        // Checking for installed apps
        val installedKnownRootApps = filterInstalledPackages(
            RootAppPackages.knownRootAppsPackages
        )
        checks.add("installedKnownRootApps:$installedKnownRootApps")
        val installedAdvancedRootApps = filterInstalledPackages(
            RootAppPackages.advancedRootAppsPackages
        )
        checks.add("installedAdvancedRootApps:$installedAdvancedRootApps")
        val installedKnownRootCloakingApps = filterInstalledPackages(
            RootAppPackages.knownRootCloakingPackages
        )
        checks.add("installedKnownRootCloakingApps:$installedKnownRootCloakingApps")
        val installedKnownDangerousApps = filterInstalledPackages(
            RootAppPackages.knownDangerousAppsPackages
        )
        checks.add("installedKnownDangerousApps:$installedKnownDangerousApps")
        // Any single hit makes the device count as rooted. For example, all eight checks false but
        // one cloaking app installed still gives isRooted true.
        val checksPassing =
            suExists ||
                    isRootedBasedBinary ||
                    nativeCheck ||
                    magiskBinary ||
                    busyBox ||
                    testKeys ||
                    rwPaths ||
                    dangerousProps ||
                    installedKnownRootApps.isNotEmpty() ||
                    installedAdvancedRootApps.isNotEmpty() ||
                    installedKnownRootCloakingApps.isNotEmpty() ||
                    installedKnownDangerousApps.isNotEmpty()
        // The metadata reads like "suExists:false, checkForSuBinary:true, ..." with installed lists
        // shown as [pkg1, pkg2].
        return RootDetectionResult(
            isRooted = checksPassing,
            rootDetectionResultMetadata = checks.joinToString(", "),
        )
    }


}
