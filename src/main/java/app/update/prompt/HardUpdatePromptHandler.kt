package app.update.prompt

import app.common.action.SuspendStringAction
import app.intent.PlayStoreLauncher
import app.update.HardAppUpdate

/**
 * Handles the hard update prompt action, directing the user to update the app.
 *
 * This class implements the [SuspendStringAction] interface and triggers an appropriate update flow.
 *
 */
public class HardUpdatePromptHandler(
    private val hardAppUpdate: HardAppUpdate,
    private val playStoreLauncher: PlayStoreLauncher,
) : SuspendStringAction {

    /**
     * Invokes the update prompt action.
     *
     * @param openPlayStore A flag indicating whether the Play Store should be opened.
     * @param packageName The value passed to the Play Store launcher.
     */
    override suspend fun invoke(openPlayStore: Boolean, packageName: String) {
        // Exactly one path runs. False requests the hard update in the app. True only opens the
        // Play Store for packageName and requests no hard update.
        if (!openPlayStore) {
            hardAppUpdate.requestHardUpdate()
        } else {
            playStoreLauncher.launchPlayStore(packageName)
        }
    }
}
