/*
 * Supplies an AppCompatActivity from AppModule.providesAppCompatActivity, in the same shape as
 * ActivityFactory but returning the AppCompat subtype. get() reaches the module through the static
 * helper on every call and keeps no result.
 */
package app.di.factories2;

import androidx.appcompat.app.AppCompatActivity;

import inject.Factory;
import inject.Preconditions;

public final class AppCompatActivityFactory implements Factory<AppCompatActivity> {
  public final AppModule module;

  public AppCompatActivityFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public AppCompatActivity get() {
    return providesAppCompatActivity(module);
  }

  public static AppCompatActivityFactory create(AppModule module) {
    return new AppCompatActivityFactory(module);
  }

  public static AppCompatActivity providesAppCompatActivity(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesAppCompatActivity());
  }
}
