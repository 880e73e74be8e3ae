/*
 * Factory that builds a LanguageFontProvider from a Context and LocaleSettings. On each call, get
 * reads both values from their providers and passes them to newInstance, which constructs a new
 * object every time, so nothing is cached here. The static create and newInstance let callers
 * obtain the factory or the product without the constructor.
 */
package app.context.factory;

import inject.Factory;
import inject.Provider;

import android.content.Context;

import app.language4.LocaleSettings;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class ContextAwareFactory implements Factory<LanguageFontProvider> {
  public final Provider<Context> contextProvider;

  public final Provider<LocaleSettings> dependencyProvider;

  public ContextAwareFactory(Provider<Context> contextProvider,
      Provider<LocaleSettings> dependencyProvider) {
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  @Override
  public LanguageFontProvider get() {
    return newInstance(contextProvider.get(), dependencyProvider.get());
  }

  public static ContextAwareFactory create(Provider<Context> contextProvider,
      Provider<LocaleSettings> dependencyProvider) {
    return new ContextAwareFactory(contextProvider, dependencyProvider);
  }

  public static LanguageFontProvider newInstance(Context context, LocaleSettings dependency) {
    return new LanguageFontProvider(context, dependency);
  }
}
