package app.di.factories2;

import android.app.Activity;

import Vk.d_2;
import Vk.f_2;
import Vk.g_2;

import app.ui.controls.UiController;

public final class UiUtilityFactory implements d_2<UiController> {
  public final AppModule module;

  public final g_2<Activity> activityProvider;

  public UiUtilityFactory(AppModule module, g_2<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  /**
   * The activity is resolved anew on each call. The factory keeps neither the activity nor the
   * controller.
   */
  @Override
  public UiController get() {
    return provideUiUtility(module, activityProvider.get());
  }

  public static UiController provideUiUtility(AppModule instance, Activity activity) {
    return f_2.checkNotNullFromProvides(instance.provideUiUtility(activity));
  }

  public static UiUtilityFactory create(AppModule module,
      g_2<Activity> activityProvider) {
    return new UiUtilityFactory(module, activityProvider);
  }
}
