/*
 * Computes a SHA-1 digest of the first signing certificate of the target package and passes it,
 * wrapped in a named DeferredAction, to ResultDispatcher2 together with the caller's handler. Any
 * failure while looking up the package or hashing is swallowed, so the hash is simply null.
 */
package com.alvotia.internal

import java.security.MessageDigest

/** Reports the SHA-1 hash of the target package's first signing certificate. */
internal class AppSignatureProvider(private val settings: PackageInspector) : CollectorSource {
    private val label by lazy(LazyAppNameSupplier)

    override fun getLabel(): String = label

    override fun computeSignatureHash(dispatcher: ConditionalJsonDispatcher, handler: ResultHandler2) {
        ResultDispatcher2.dispatchResult(runCatching {
            val signatureHash =
                runCatching {
                    val flags = PendingIntentFlags.flags()
                    // Package info is fetched only when the target package is the inspected
                    // package itself or the settings report a debuggable build. Otherwise the hash
                    // stays null.
                    val packageInfo = if (packageName == settings.packageName || settings.debuggable)
                        PackageQueries.getPackageInfo(settings.packageManager, packageName, flags)
                            ?.let { PackageInfoExtractor.extract(it, null) }
                    else
                        null
                    // Only signatures[0] is hashed. An empty array throws inside the inner
                    // runCatching and also yields null.
                    packageInfo?.signatures?.get(0)?.let {
                        ByteArrayTransformer.encode(
                            2,
                            MessageDigest.getInstance("SHA-1").apply { update(it.toByteArray()) }.digest()
                        )
                    }
                }.getOrNull()
            DeferredAction(LazyServices.signatureEntryName.value, signatureHash, NameSupplier(SignatureHashEntry(signatureHash)))
        }, handler)
    }

    companion object {
        val packageName: String = LazyServices.targetPackageName.value
    }
}
