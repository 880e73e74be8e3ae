package app.di.factories2;

import android.app.Activity;

import Vk.d_2;
import Vk.f_2;
import Vk.g_2;

import app.alertdialog.DialogPresenter;

public final class AlertDialogFactory implements d_2<DialogPresenter> {
  public final AppModule module;

  public final g_2<Activity> activityProvider;

  public AlertDialogFactory(AppModule module, g_2<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is fetched from its provider on each call. Each presenter gets whichever activity
   * the provider yields at that moment.
   */
  @Override
  public DialogPresenter get() {
    return provideAlertDialog(module, activityProvider.get());
  }

  public static AlertDialogFactory create(AppModule module,
      g_2<Activity> activityProvider) {
    return new AlertDialogFactory(module, activityProvider);
  }

  public static DialogPresenter provideAlertDialog(AppModule instance, Activity activity) {
    return f_2.checkNotNullFromProvides(instance.provideAlertDialog(activity));
  }
}
