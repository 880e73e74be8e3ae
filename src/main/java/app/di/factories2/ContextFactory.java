package app.di.factories2;

import android.content.Context;

import Vk.d_2;
import Vk.f_2;

public final class ContextFactory implements d_2<Context> {
  public final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  /**
   * Every call asks the module again, and nothing is cached in the factory.
   */
  @Override
  public Context get() {
    return providesContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context providesContext(AppModule instance) {
    return f_2.checkNotNullFromProvides(instance.providesContext());
  }
}
