/*
 * Supplies the Application from RibComponentModule. Unlike the AppModule factories, it has no
 * create method and keeps its module private, so it is built only through its constructor.
 */
package app.di.factories2;

import android.app.Application;

import inject.Factory;
import inject.Preconditions;

public final class ApplicationFactory implements Factory<Application> {
  private final RibComponentModule module;

  public ApplicationFactory(RibComponentModule module) {
    this.module = module;
  }

  @Override
  public Application get() {
    return providesApplication(module);
  }

  public static Application providesApplication(RibComponentModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesApplication());
  }
}
