/*
 * Decides whether a share target's app is installed by turning it into a package name and asking
 * the enabled-package check.
 */
package app.install

import app.share3.ShareTarget

internal class AppInstalledChecker(
    private val packageNameMapper: PackageNameMapper,
    private val isAppInstalled: PackageEnabledChecker
) : AppInstallChecker {

    override fun isInstalled(application: ShareTarget): Boolean {
        return isAppInstalled.invoke(packageNameMapper.map(application))
    }
}
