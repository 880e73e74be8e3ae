/*
 * Supplies the tag-prefixed message logged together with the exception when the auto-dismiss task
 * fails.
 */
package app.inapp

import com.moengage.inapp.internal.e_2

class AutoDismissRunnableLog(private val inAppManager: e_2) : Function0<String> {
    override fun invoke(): String {
        return inAppManager.tag + " getAutoDismissRunnableForCampaign() : "
    }
}
