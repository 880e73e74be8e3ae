package app.di.factories2;

import android.app.Application;

import Vk.d_2;
import Vk.f_2;

/**
 * Unlike the AppModule factories, this one has no static create and keeps its module private.
 */
public final class ApplicationFactory implements d_2<Application> {
  private final CoreModule module;

  public ApplicationFactory(CoreModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static Application providesApplication(CoreModule instance) {
    return f_2.checkNotNullFromProvides(instance.providesApplication());
  }
}
