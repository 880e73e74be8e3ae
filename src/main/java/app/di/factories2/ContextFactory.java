/*
 * Supplies a Context from AppModule.providesContext. get() and the static helper follow the same
 * path, asking the module on each call and passing the value through
 * Preconditions.checkNotNullFromProvides.
 */
package app.di.factories2;

import android.content.Context;

import inject.Factory;
import inject.Preconditions;

public final class ContextFactory implements Factory<Context> {
  public final AppModule module;

  public ContextFactory(AppModule module) {
    this.module = module;
  }

  @Override
  public Context get() {
    return providesContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context providesContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.providesContext());
  }
}
