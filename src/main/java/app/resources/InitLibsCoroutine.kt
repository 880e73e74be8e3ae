/*
 * Suspending RootActivity extension that runs the initLibsAtAppLaunch action by invoking it.
 */
package app.resources

import com.zenrevan.android.customerapp.RootActivity

internal suspend fun RootActivity.initLibsCoroutine(){
    initLibsAtAppLaunch.invoke()
}
