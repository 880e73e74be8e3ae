/*
 * Starts MoEInAppActivity from the activity held in activityRef. It reads the reference only when
 * invoked and throws if it is null at that point.
 */
package app.inapp

import android.app.Activity
import android.content.Intent
import com.moengage.inapp.internal.activity.MoEInAppActivity
import kotlin.jvm.internal.Ref

class StartInAppActivityTask(
    private val activityRef: Ref.ObjectRef<Activity?>
) : Function0<Unit?> {
    override fun invoke() {
        activityRef.element!!.startActivity(Intent(activityRef.element, MoEInAppActivity::class.java))
    }
}
