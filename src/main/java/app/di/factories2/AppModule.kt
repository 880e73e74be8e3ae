package app.di.factories2

import activity.ActivityResultSource
import android.app.Activity
import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import app.alertdialog.AlertDialogImpl
import app.alertdialog.DialogPresenter
import app.config2.AppConfig2
import app.di5.EventfulChatActivity
import app.loader.UIUtilityImpl
import app.localization2.LocaleStringProvider
import app.permission.PermissionEventSource
import app.state.values.ValuesProvider
import app.suspend.SuspendFunctionAdapter
import app.ui.controls.UiController
import java.lang.ref.WeakReference

/**
 * Activity-level bindings of the chat screen's component: the activity itself under each of the
 * types the component hands out, and the dialog and UI helpers built on it.
 */
class AppModule(
    private val activity: EventfulChatActivity,
    private val baseAppDependencies: AppConfig2,
) {
    fun providesContext(): Context = activity

    fun providesAppCompatActivity(): AppCompatActivity = activity

    fun providesActivity(): Activity = activity

    fun permissionStreams(): PermissionEventSource = activity

    fun activityLifeCycleStreams(): ValuesProvider = activity.activityLifeCycleStreams

    fun activityResultStream(): ActivityResultSource = activity

    fun provideAlertDialog(activity: Activity): DialogPresenter =
        AlertDialogImpl(
            WeakReference(activity),
            SuspendFunctionAdapter { LocaleStringProvider(baseAppDependencies.currLocale) },
        )

    fun provideUiUtility(activity: Activity): UiController =
        UIUtilityImpl(
            activity.requireViewById<View>(android.R.id.content),
            activity,
            baseAppDependencies.currLocale,
        )
}
