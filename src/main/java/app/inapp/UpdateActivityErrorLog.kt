/*
 * Supplies the fixed message, prefixed with controller.a, for an exception in updateActivityData
 * that resets its data.
 */
package app.inapp

import com.moengage.inapp.internal.a_2

class UpdateActivityErrorLog(private val controller: a_2) : Function0<String> {
    override fun invoke(): String {
        return controller.a + " updateActivityData() : exception encountered, resetting data"
    }
}
