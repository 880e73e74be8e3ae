/*
 * Looks up the named package's data directory through the package manager and wraps it in
 * ApplicationDataDir.
 */
package app.device3

class DataDirProbe(
    val packageManagerProvider: PackageManagerProvider,
    val packageName: String,
) : (Scope) -> ApplicationDataDir {
    override fun invoke(scope: Scope): ApplicationDataDir {
        // getApplicationInfo throws NameNotFoundException when the package is not installed.
        val dataDir = packageManagerProvider.packageManager!!.getApplicationInfo(packageName, 128).dataDir
        return ApplicationDataDir(dataDir)
    }
}
