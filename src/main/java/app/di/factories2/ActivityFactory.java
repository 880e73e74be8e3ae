package app.di.factories2;

import android.app.Activity;

import Vk.d_2;
import Vk.f_2;

public final class ActivityFactory implements d_2<Activity> {
  public final AppModule module;

  public ActivityFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Nothing is cached here, so each get() asks the module for the activity again.
   */
  @Override
  public Activity get() {
    return providesActivity(module);
  }

  public static ActivityFactory create(AppModule module) {
    return new ActivityFactory(module);
  }

  public static Activity providesActivity(AppModule instance) {
    return f_2.checkNotNullFromProvides(instance.providesActivity());
  }
}
