/*
 * Supplies the fixed message, prefixed with controller.a, for dismissing and re-rendering in-apps
 * after an orientation change.
 */
package app.inapp

import com.moengage.inapp.internal.a_2

class OrientationChangeLog(private val controller: a_2) : Function0<String> {
    override fun invoke(): String {
        return controller.a + " handleInAppsOnOrientationChange() : Dismiss & Re-render InApp if required"
    }
}
