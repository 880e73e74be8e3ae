/*
 * Passes the installed check for a share target straight to the injected checker unchanged.
 */
package app.install

import app.share3.ShareTarget

class InstallationCheckUseCase(private val appInstallationCheckerClient: AppInstallChecker) {

    operator fun invoke(application: ShareTarget):Boolean {
        return appInstallationCheckerClient.isInstalled(application)
    }
}
