/*
 * Supplies the fixed message, prefixed with controller.a, stating that the activity's orientation
 * has changed.
 */
package app.inapp

import com.moengage.inapp.internal.a_2

class OrientationChangedLog(private val controller: a_2) : Function0<String> {
    override fun invoke(): String {
        return controller.a + " handleInAppsOnOrientationChange() : Orientation of Activity is changed"
    }
}
