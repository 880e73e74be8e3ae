/*
 * Abstract base that gives no-op bodies for the created, destroyed and save-instance-state
 * callbacks. Subclasses must still implement the started, resumed, paused and stopped callbacks.
 */
package lifecycle2

import android.app.Activity
import android.app.Application
import android.os.Bundle

abstract class ActivityLifecycleAdapter : Application.ActivityLifecycleCallbacks {
    override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) = Unit
    override fun onActivityDestroyed(activity: Activity) = Unit
    override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) = Unit
}
