package app.di.factories2;

import android.app.Application;

import inject.Factory;
import inject.Preconditions;

/**
 * Unlike the AppModule factories, this one has no static create and keeps its module private.
 */
public final class ApplicationFactory implements Factory<Application> {
  private final CoreModule module;

  public ApplicationFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static Application providesApplication(CoreModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
