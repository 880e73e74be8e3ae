/*
 * Provides UI helpers for dialogs, error messages and loaders. All of them are unscoped, so each
 * injection builds a new instance from the activity, the root view and the app component.
 */
package app.injection2

import android.app.Activity
import app.alertdialog.AlertDialogImpl
import app.alertdialog.DialogPresenter
import app.base.activity.BaseRibActivity
import app.di.AppComponent
import app.errorhandling.ErrorMessageShower
import app.loader.UIUtilityImpl as UiUtility
import app.localization2.LocaleStringProvider
import app.suspend.SuspendFunctionAdapter
import app.ui.controls.UiController
import com.zenrevan.android.customerapp.rootv2.RootView
import dagger.Module
import dagger.Provides
import `in`.porter.kmputils.commons.localization.English
import java.lang.ref.WeakReference

@Module
object UtilityModule {

    @Provides
    @JvmStatic
    fun provideAlertDialog(activity: Activity): DialogPresenter {
        // The activity is held through a WeakReference, so the presenter does not keep it
        // reachable. Dialog strings come from an English LocaleStringProvider created inside the
        // adapter lambda.
        return AlertDialogImpl(
            activity = WeakReference(activity),
            stringProvider = SuspendFunctionAdapter {
                LocaleStringProvider(English)
            }
        )
    }

    @Provides
    @JvmStatic
    fun providesShowExceptionMessage(
        uiUtility: UiController,
        appComponent: AppComponent
    ): ErrorMessageShower {
        return ErrorMessageShower(appLanguageRepo = appComponent.appLanguageRepo(), uiUtility)
    }

    @Provides
    @JvmStatic
    fun uiUtilityMP(
        view: RootView,
        activity: BaseRibActivity,
        appComponent: AppComponent
    ) : UiController {
        // Reads the language repository's value once, at provision time. This UiController
        // therefore keeps that snapshot, unlike ErrorMessageShower, which receives the repository
        // itself.
        return UiUtility(view, activity, appComponent.appLanguageRepo().value)
    }

}
