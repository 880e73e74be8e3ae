/*
 * Builds the updateActivityData log line from controller.a and the activity name and orientation
 * read from controller.b when invoked.
 */
package app.inapp

import com.moengage.inapp.internal.a_2

class UpdateActivityDataLog(private val controller: a_2) : Function0<String> {
    override fun invoke(): String {
        return controller.a + " updateActivityData() : configChangeMeta: configChangeMeta:[" + controller.b.activityName + ", " + controller.b.activityOrientation + "]"
    }
}
