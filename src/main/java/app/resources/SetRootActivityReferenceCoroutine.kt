/*
 * Passes this RootActivity to porterApplication through setRootActivityWeakReference. Unlike the
 * other helpers, this one is not a suspend function.
 */
package app.resources

import com.zenrevan.android.customerapp.RootActivity

internal fun RootActivity.setRootActivityReferenceCoroutine() {
    porterApplication.setRootActivityWeakReference(this)
}
