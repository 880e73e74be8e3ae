/*
 * Supplies the fixed, tag-prefixed message used when an auto-dismiss finds the in-app was already
 * closed.
 */
package app.inapp

import com.moengage.inapp.internal.e_2

class AutoDismissClosedLog(private val inAppManager: e_2) : Function0<String> {
    override fun invoke(): String {
        return inAppManager.tag + " getAutoDismissRunnableForCampaign() : InApp was closed  before being dismissed."
    }
}
