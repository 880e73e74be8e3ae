/*
 * Builds a log line, prefixed with the manager's tag, giving the size of b's entry for the
 * activity's class name. It is built only when invoke runs.
 */
package app.inapp

import android.app.Activity
import com.moengage.inapp.internal.e_2

class AutoDismissCacheSizeLog(
    private val inAppManager: e_2,
    private val activity: Activity
) : Function0<String> {
    /**
     * If b has no entry for that class name, the safe call yields null and the line ends in
     * "null".
     */
    override fun invoke(): String {
        return StringBuilder()
        .append(inAppManager.tag)
        .append(" autoDismissInAppIfRequired() : auto dismiss cache size for ")
        .append(activity.javaClass.name)
        .append(" is ")
        .append(inAppManager.b[activity.javaClass.name]?.size)
            .toString()
    }
}
