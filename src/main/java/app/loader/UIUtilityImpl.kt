/*
 * Implements the UI controller for one activity: snackbars on the root view, toasts, a blocking
 * progress loader, a timed full-screen loader, and showing or hiding the keyboard. Most calls are
 * passed to the UI thread through runOnUiThread, either as a lambda or as a UiActionRunnable that
 * carries an action code. The progress loader is handled by a single LoaderDialog. The full-screen
 * loader is held in loaderDialog, which UiActionRunnable also reads and clears.
 */
package app.loader

import android.app.Activity
import android.view.View
import android.widget.TextView
import android.widget.Toast
import app.coroutines.mainDispatcher
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.logger2.logger
import app.ui.controls.Duration2 as Duration
import app.ui.controls.UiController
import com.google.android.material.R
import com.google.android.material.snackbar.Snackbar
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.NonCancellable
import kotlinx.coroutines.withContext

class UIUtilityImpl(
    private val rootView: View,
    internal val activity: Activity,
    locale: Locale
) :
    UiController, StringProviderOwner {
    internal var loaderDialog: FullScreenLoaderDialog? = null
    override val stringProvider: LocaleStringProvider = LocaleStringProvider(locale)
    private val loaderDialogController = LoaderDialog(activity)
    private val loaderMessage = LoaderStrings.loaderMessage.str()

    /**
     * Shows the progress loader, runs block in the caller's context, and then dismisses the loader
     * even if block throws or the coroutine is cancelled. NonCancellable lets that dismiss still
     * run inside a cancelled coroutine.
     */
    override suspend fun <T> withLoader(correlationId: String, block: suspend () -> T): T {
        logger().info(message = { correlationId }, tag = "UIUtilityImpl")
        try {
            withContext(mainDispatcher) { showLoaderDialog() }
            return block()
        } finally {
            withContext(NonCancellable + mainDispatcher) { dismissLoaderDialog() }
        }
    }

    override fun showFullScreenLoader(
        durationInMillis: Long,
        titleMessage: String,
        subTitleMessage: String
    ) {
        activity.runOnUiThread {
            // An earlier full-screen loader is dismissed before the new one replaces it, so its
            // timer is cancelled.
            loaderDialog?.dismissFullScreenLoader()
            loaderDialog =
                FullScreenLoaderDialog(activity)
            loaderDialog?.showFullScreenDialog(
                durationInMillis,
                titleMessage,
                subTitleMessage
            )
        }
    }

    override fun showMessage(message: String) {
        Snackbar.make(rootView, message, Snackbar.LENGTH_LONG).apply {
            // Lets long messages wrap over several lines instead of being cut off at one.
            view.findViewById<TextView>(R.id.snackbar_text)?.isSingleLine = false
            show()
        }
    }

    override fun showToast(message: String, duration: Duration) {
        activity.runOnUiThread { Toast.makeText(activity, message, duration.toMillis()).show() }
    }

    override fun dismissFullScreenLoader() {
        activity.runOnUiThread(UiActionRunnable(this, DISMISS_LOADER_ACTION))
    }

    override fun dismissLoader() =
        activity.runOnUiThread { loaderDialogController.dismissLoader() }

    override fun showKeyboard() {
        activity.runOnUiThread(UiActionRunnable(this, SHOW_KEYBOARD_ACTION))
    }

    override fun hideKeyboard() {
        activity.runOnUiThread(UiActionRunnable(this, HIDE_KEYBOARD_ACTION))
    }


    override fun showLoader() {
        activity.runOnUiThread {
            loaderDialogController.showLoader(loaderMessage)
        }
    }

    private fun showLoaderDialog() {
        activity.runOnUiThread { loaderDialogController.showLoader(loaderMessage) }
    }

    private fun dismissLoaderDialog() {
        activity.runOnUiThread { loaderDialogController.dismissLoader() }
    }
}
