/*
 * Hands out the Context returned by AppModule.provideContext, with no other dependency involved.
 */
package app.di;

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
    // Each call goes back to the module, since this class stores nothing but the module reference.
    return provideContext(module);
  }

  public static ContextFactory create(AppModule module) {
    return new ContextFactory(module);
  }

  public static Context provideContext(AppModule instance) {
    return Preconditions.checkNotNullFromProvides(instance.provideContext());
  }
}
