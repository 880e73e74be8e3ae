/*
 * Supplies the fixed, tag-prefixed message for refusing an in-app whose view dimensions exceed the
 * device's.
 */
package app.inapp

import com.moengage.inapp.internal.e_2

class CanShowDimensionLog(private val inAppManager: e_2) : Function0<String> {
    override fun invoke(): String {
        return inAppManager.tag + " canShowInApp() : Cannot show in-app, view dimensions exceed device dimensions."
    }
}
