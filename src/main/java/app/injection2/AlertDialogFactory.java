/*
 * Supplies a DialogPresenter by taking an Activity from its provider and handing it to
 * UtilityModule.provideAlertDialog. Every get repeats both the provider lookup and the module
 * call, caching nothing.
 */
package app.injection2;

import android.app.Activity;

import app.alertdialog.DialogPresenter;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class AlertDialogFactory implements Factory<DialogPresenter> {
  public final Provider<Activity> activityProvider;

  public AlertDialogFactory(Provider<Activity> activityProvider) {
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogPresenter get() {
    return provideAlertDialog(activityProvider.get());
  }

  public static AlertDialogFactory create(Provider<Activity> activityProvider) {
    return new AlertDialogFactory(activityProvider);
  }

  /**
   * Static entry, so code already holding an Activity can build the presenter without a Provider.
   */
  public static DialogPresenter provideAlertDialog(Activity activity) {
    return Preconditions.checkNotNullFromProvides(UtilityModule.provideAlertDialog(activity));
  }
}
