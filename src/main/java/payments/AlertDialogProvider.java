/*
 * Factory that produces a DialogPresenter on each get by resolving the activity and AppConfig2
 * from its two providers and handing them to PaymentModule.provideAlertDialog. The static create
 * method only wraps the constructor. The static provide method can be called directly with ready
 * values, so both paths reach the same module call.
 */
package payments;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import androidx.fragment.app.FragmentActivity;
import app.alertdialog.DialogPresenter;
import app.config2.AppConfig2;

public final class AlertDialogProvider implements Factory<DialogPresenter> {
    public final Provider<FragmentActivity> activityProvider;
    public final Provider<AppConfig2> configProvider;

    public AlertDialogProvider(Provider<FragmentActivity> provider, Provider<AppConfig2> provider2) {
        this.activityProvider = provider;
        this.configProvider = provider2;
    }

    @Override
    public DialogPresenter get() {
        return provideAlertDialog(this.activityProvider.get(), this.configProvider.get());
    }

    public static AlertDialogProvider create(Provider<FragmentActivity> provider, Provider<AppConfig2> provider2) {
        return new AlertDialogProvider(provider, provider2);
    }

    public static DialogPresenter provideAlertDialog(FragmentActivity fragmentActivity, AppConfig2 appConfig2) {
        return Preconditions.checkNotNullFromProvides(PaymentModule.provideAlertDialog(fragmentActivity, appConfig2));
    }
}
