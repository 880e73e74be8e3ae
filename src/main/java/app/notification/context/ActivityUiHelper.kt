/*
 * Implements ScreenControls for an activity by handing every request to the main-thread scheduler,
 * so callers on any thread can drive the keyboard, loader, back navigation and messages. Each
 * request except showMessage becomes a DeferredUiAction whose integer code picks the operation.
 */
package app.notification.context

import app.actions.ActionDispatcher
import app.base.activity.BaseRibActivity
import app.common2.LoaderDialogManager
import app.rx.callable.wrappedScheduleDirect
import app.threading.MainThreadSchedulers

class ActivityUiHelper(val activity: BaseRibActivity, val progressDialog: LoaderDialogManager) :
    ScreenControls {


    override fun showMessage(message: String) {
        runOnMainThread(ActionDispatcher(this, message))
    }

    override fun backPressed() {
        // Code 4 has no branch of its own in DeferredUiAction, so it falls into the else branch,
        // which calls onBackPressed.
        runOnMainThread(DeferredUiAction(this, 4))
    }

    override fun dismissLoader() {
        runOnMainThread(DeferredUiAction(this, 3))
    }

    override fun hideKeyboard() {
        runOnMainThread(DeferredUiAction(this, 0))
    }

    override fun showKeyboard() {
        runOnMainThread(DeferredUiAction(this, 1))
    }

    override fun showLoader() {
        runOnMainThread(DeferredUiAction(this, 2))
    }

    /**
     * The ScreenControls receiver is not used; the scheduler alone decides where and when the
     * action runs.
     */
    fun ScreenControls.runOnMainThread(action: () -> Unit) {
        MainThreadSchedulers.mainThread().wrappedScheduleDirect(action)
    }

}
