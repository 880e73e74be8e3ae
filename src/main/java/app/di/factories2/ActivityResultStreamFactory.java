/*
 * Supplies an ActivityResultSource from AppModule.activityResultStream. Instances come from create
 * or the constructor and hold only the module. Each get() runs the static helper, which asks the
 * module again rather than reusing an earlier result.
 */
package app.di.factories2;

import inject.Factory;
import inject.Preconditions;

import activity.ActivityResultSource;

public final class ActivityResultStreamFactory implements Factory<ActivityResultSource> {
  public final AppModule module;

  public ActivityResultStreamFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public ActivityResultSource get() {
    return activityResultStream(module);
  }

  public static ActivityResultStreamFactory create(AppModule module) {
    return new ActivityResultStreamFactory(module);
  }

  public static ActivityResultSource activityResultStream(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.activityResultStream());
  }
}
