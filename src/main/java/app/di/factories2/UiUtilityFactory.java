/*
 * Builds a UiController from AppModule.provideUiUtility, using the Activity that activityProvider
 * yields. On each get() the provider is queried first, and its Activity is passed with the module
 * to the static helper. AlertDialogFactory and OpenFileShareFactory take an Activity provider in
 * the same way.
 */
package app.di.factories2;

import android.app.Activity;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import app.ui.controls.UiController;

public final class UiUtilityFactory implements Factory<UiController> {
  public final AppModule module;

  public final Provider<Activity> activityProvider;

  public UiUtilityFactory(AppModule module, Provider<Activity> activityProvider) {
    this.module = module;
    this.activityProvider = activityProvider;
  }

  @Override
  public UiController get() {
    return provideUiUtility(module, activityProvider.get());
  }

  public static UiController provideUiUtility(AppModule instance, Activity activity) {
    return Preconditions.checkNotNullFromProvides(instance.provideUiUtility(activity));
  }

  public static UiUtilityFactory create(AppModule module,
      Provider<Activity> activityProvider) {
    return new UiUtilityFactory(module, activityProvider);
  }
}
