/*
 * Supplies an Activity to the injection graph from AppModule.providesActivity. get() and the
 * static providesActivity share that one path, so code that holds only a module can skip building
 * a factory.
 */
package app.di.factories2;

import android.app.Activity;

import inject.Factory;
import inject.Preconditions;

public final class ActivityFactory implements Factory<Activity> {
  public final AppModule module;

  public ActivityFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Activity get() {
    return providesActivity(module);
  }

  public static ActivityFactory create(AppModule module) {
    return new ActivityFactory(module);
  }

  public static Activity providesActivity(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesActivity());
  }
}
