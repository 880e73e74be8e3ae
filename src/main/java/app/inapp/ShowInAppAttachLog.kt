/*
 * Supplies the tag-prefixed message logged before an in-app is attached to the SDK's own activity.
 */
package app.inapp

import com.moengage.inapp.internal.e_2

class ShowInAppAttachLog(private val inAppManager: e_2) : Function0<String> {
    override fun invoke(): String {
        return inAppManager.tag + " showInApp() : Will attach in-app to SDK activity."
    }
}
