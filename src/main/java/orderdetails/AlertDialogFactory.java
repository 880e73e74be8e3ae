/*
 * Creates the order-details DialogPresenter. It reads an Activity and the parent component from
 * their providers and passes both to the module's alert-dialog provides method. The static method
 * lets callers that already hold both values skip the providers, and its null check makes a null
 * result from the module fail at once.
 */
package orderdetails;

import android.app.Activity;

import app.alertdialog.DialogPresenter;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AlertDialogFactory implements Factory<DialogPresenter> {
    public final Provider<Activity> activityProvider;
    public final Provider<PnmOrderDetailsBuilder.ParentComponent> parentComponentProvider;

    public AlertDialogFactory(Provider<Activity> activityProvider, Provider<PnmOrderDetailsBuilder.ParentComponent> parentComponentProvider) {
        this.activityProvider = activityProvider;
        this.parentComponentProvider = parentComponentProvider;
    }

    @Override
    public DialogPresenter get() {
        // No caching happens here, so each call reads both providers again. The component wraps
        // this factory in DoubleCheck, so there it runs once per component.
        return providesAlertDialog$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(this.activityProvider.get(), this.parentComponentProvider.get());
    }

    public static AlertDialogFactory create(Provider<Activity> activityProvider, Provider<PnmOrderDetailsBuilder.ParentComponent> parentComponentProvider) {
        return new AlertDialogFactory(activityProvider, parentComponentProvider);
    }

    public static DialogPresenter providesAlertDialog$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(Activity activity, PnmOrderDetailsBuilder.ParentComponent parentComponent) {
        // If the module method returns null, checkNotNullFromProvides throws, so no caller ever
        // receives a null presenter.
        return Preconditions.checkNotNullFromProvides(PnmOrderDetailsBuilder.Module.providesAlertDialog$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(activity, parentComponent));
    }
}
