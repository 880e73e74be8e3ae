/*
 * Builds a DialogPresenter from AppModule.provideAlertDialog, feeding it the Activity resolved
 * from the injected provider. Each get() first pulls an Activity from activityProvider and then
 * hands the module and that Activity to the static helper. The presenter is therefore built around
 * whatever Activity the provider yields at that moment, not one captured at construction.
 */
package app.di.factories2;

import android.app.Activity;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.alertdialog.DialogPresenter;

public final class AlertDialogFactory implements Factory<DialogPresenter> {
  public final AppModule module;

  public final Provider<Activity> activityProvider;

  public AlertDialogFactory(AppModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public DialogPresenter get() {
    return provideAlertDialog(module, activityProvider.get());
  }

  public static AlertDialogFactory create(AppModule module,
      Provider<Activity> activityProvider) {
    return new AlertDialogFactory(module, activityProvider);
  }

  public static DialogPresenter provideAlertDialog(AppModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideAlertDialog(activity));
  }
}
