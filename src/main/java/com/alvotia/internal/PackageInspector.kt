/*
 * Wraps PackageManager queries about the running app: cached package info with an optional app
 * label, a signature check, system feature lookup, an APK checksum request, permission protection
 * level and install source. Most methods catch failures and report null instead of throwing.
 * getInstallSource declares NameNotFoundException and does not catch it. loadPackageInfo is
 * synchronized and keeps its first non-null result for the life of the instance.
 */
package com.alvotia.internal

import android.content.Context
import android.content.pm.ApkChecksum
import android.content.pm.Checksum
import android.content.pm.PackageManager
import android.content.pm.PermissionInfo
import android.content.pm.Signature

import androidx.activity.i_2

import com.google.android.material.bottomsheet.a_2

/**
 * Reads package information of the running app on demand.
 */
class PackageInspector(
    context: Context,
    configFlags: ConfigFlags,
    private val settings: InspectorSettings,
) {

    internal companion object {

        private val tag: String = LazyServices.tag.value

        // Passes the encoded whole-file Merkle root checksum, or null when there is none, to the callback.
        fun extractChecksum(
            callback: ChecksumCallback,
            result: List<ApkChecksum>
        ) {
            // Only the first checksum of type TYPE_WHOLE_MERKLE_ROOT_4K_SHA256 is used, and its
            // bytes go to ByteEncoding.encode with the argument 2; an empty list or no match gives
            // null.
            val transformed = result.firstOrNull {
                it.type == Checksum.TYPE_WHOLE_MERKLE_ROOT_4K_SHA256
            }?.let { ByteEncoding.encode(2, it.value) }

            callback.onResult(transformed)
        }
    }

    private var signature: Signature? = null
    private val packageManager: PackageManager = context.packageManager
    private val debuggable: Boolean = configFlags.secure
    /**
     * Turns loaded package info and an optional label into the cached PackageRecord.
     */
    private val labelResolver: PackageInfoExtractor = PackageInfoExtractor()
    /**
     * Converts platform install source info into a CompositeKey for getInstallSource.
     */
    private val installSourceResolver: InstallSourceReader = InstallSourceReader()
    private val packageName: String = context.packageName
    /**
     * Set only by loadPackageInfo; it stays null after a failed load, so the next call tries
     * again.
     */
    private var cachedPackageInfo: PackageRecord? = null
    private var installSource: CompositeKey? = null

    /**
     * The package info is loaded once and then cached; null on failure.
     *
     * @see [ConfigFlags.secure]
     */
    @Synchronized
    fun loadPackageInfo(): PackageRecord? = try {

        // Loading runs only while the cache is empty, and @Synchronized keeps concurrent callers
        // from loading at the same time.
        if (cachedPackageInfo == null) {

            // FlagsProvider's flags are ORed with GET_PERMISSIONS and GET_META_DATA so that
            // requested permissions and meta-data are filled in.
            val flags = FlagsProvider.getFlags() or PackageManager.GET_PERMISSIONS or PackageManager.GET_META_DATA

            // The app label is looked up only when the SelfAppNameFeature setting is enabled.
            val canLoadSelfAppName = settings.isEnabled(SelfAppNameFeature)
            val ownPackageInfo = if (packageName == packageName || debuggable) {
                PackageInfoLoader.load(packageManager, packageName, flags)
            } else {
                null
            }

            val selfAppName: String? = if (canLoadSelfAppName && ownPackageInfo != null) {
                try {
                    // A failure while reading the label drops only the label; the package info is
                    // still extracted and cached.
                    ownPackageInfo.applicationInfo?.let { packageManager.getApplicationLabel(it).toString() }
                } catch (_: Throwable) {
                    null
                }
            } else {
                null
            }

            // A null load leaves the cache empty, so the next call repeats the work.
            cachedPackageInfo = if (ownPackageInfo != null) {
                labelResolver.extract(ownPackageInfo, selfAppName)
            } else {
                null
            }
        }

        cachedPackageInfo
    } catch (_: Throwable) {
        // Any throwable during loading, including from FlagsProvider or the extractor, gives null;
        // an earlier cached value is left untouched.
        null
    }

    /**
     * Checks the app's signing certificate against the given bytes. Returns null before
     * [android.os.Build.VERSION_CODES.P] or when the check fails.
     */
    fun checkSignature(signature: ByteArray): Boolean? {
        // Null means unknown: below P, or when the check throws. A false result is only ever
        // returned by the check itself.
        if (!OsVersionChecker.check(android.os.Build.VERSION_CODES.P)) {
            return null
        }

        return runCatching {
            i_2.i(packageManager, packageName, signature)
        }.getOrNull()
    }

    fun hasFeature(feature: String): Boolean? {
        // Null means the PackageManager call threw, not that the feature is absent.
        return runCatching {
            packageManager.hasSystemFeature(feature)
        }.getOrNull()
    }

    fun requestChecksums(callback: ChecksumCallback) {
        try {
            // From S the listener forwards the checksums to extractChecksum; below S, or on any
            // throwable while requesting, the callback gets null directly on the calling thread.
            if (OsVersionChecker.check(android.os.Build.VERSION_CODES.S)) {
                a_2.f(
                    packageManager,
                    packageName,
                    PackageManager.TRUST_NONE,
                    PackageManager.OnChecksumsReadyListener { checksums -> extractChecksum(callback, checksums) }
                )
            } else {
                callback.onResult(null)
            }
        } catch (_: Throwable) {
            callback.onResult(null)
        }
    }

    // Checks for the dangerous permission protection level.
    fun isPermissionDangerous(permission: String): Boolean? {
        return runCatching {
            // An unknown permission makes getPermissionInfo throw, which the runCatching turns
            // into null.
            val info = packageManager.getPermissionInfo(permission, PackageManager.GET_META_DATA)
            // From P the protection property is read directly. Earlier, PROTECTION_MASK_BASE
            // strips the flag bits first, so a dangerous level with extra flag bits set still
            // counts as dangerous.
            if (OsVersionChecker.check(android.os.Build.VERSION_CODES.P)) {
                info.protection == PermissionInfo.PROTECTION_DANGEROUS
            } else {
                (info.protectionLevel and PermissionInfo.PROTECTION_MASK_BASE) == PermissionInfo.PROTECTION_DANGEROUS
            }
        }.getOrNull()
    }

    // Gets the installation source info of a package.
    @Throws(PackageManager.NameNotFoundException::class)
    fun getInstallSource(packageName: String): CompositeKey? {
        // From R the full install source info is read and converted; below R the CompositeKey
        // carries only the installer name in its second position, with the others null.
        return if (OsVersionChecker.check(android.os.Build.VERSION_CODES.R)) {
            val installationSourceInfo = packageManager.getInstallSourceInfo(packageName)
            installSourceResolver
                .readInstallSource(installationSourceInfo)
        } else {
            // Before Android R only the installer package name is available.
            @Suppress("DEPRECATION")
            CompositeKey(
                null,
                packageManager.getInstallerPackageName(packageName),
                null,
                null
            )
        }
    }
}
