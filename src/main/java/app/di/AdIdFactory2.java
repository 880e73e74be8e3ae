/*
 * Supplies an AdIdProvider on demand. get() pulls a Context from contextProvider and hands it to
 * AppModule.provideAdId, and the result passes through checkNotNullFromProvides before it is
 * returned. Nothing is cached, so every get() asks the module again.
 */
package app.di;

import android.content.Context;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import instrumentation.adid.AdIdProvider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class AdIdFactory2 implements Factory<AdIdProvider> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public AdIdFactory2(AppModule module, Provider<Context> contextProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
  }

  @Override
  public AdIdProvider get() {
    // The Context is fetched fresh on each call, not when the factory is constructed.
    return provideAdId(module, contextProvider.get());
  }

  public static AdIdFactory2 create(AppModule module, Provider<Context> contextProvider) {
    return new AdIdFactory2(module, contextProvider);
  }

  public static AdIdProvider provideAdId(AppModule instance, Context context) {
    return Preconditions.checkNotNullFromProvides(instance.provideAdId(context));
  }
}
