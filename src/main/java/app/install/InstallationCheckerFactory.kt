/*
 * Builds the installed checker for a context, wiring a new package-name mapper to a context-bound
 * enabled-package check.
 */
package app.install

import android.content.Context

internal object InstallationCheckerFactory {

    fun create(
        context: Context
    ): AppInstallChecker {
        return AppInstalledChecker(
            packageNameMapper = PackageNameMapper(),
            isAppInstalled = PackageEnabledChecker(context)
        )
    }
}
