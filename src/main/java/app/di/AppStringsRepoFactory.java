/*
 * Assembles an AppStringRepo from seven dependencies, each held as a Provider, by resolving them
 * all in get() and passing them to AppModule.provideAppStringsRepo. The static
 * provideAppStringsRepo does the module call plus the Preconditions.checkNotNullFromProvides step,
 * and create() is a plain wrapper round the constructor. Each field's type, not its name, tells
 * what it yields: localeProvider yields an HttpClientProvider, translationProvider a TimeSource,
 * fileProvider a StringsLogger, dependencyProvider a NetworkLogger and cacheProvider an
 * AppConfig2. Position in the argument lists decides which value lands in which module parameter.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import android.content.Context;
import app.config2.AppConfig2;
import app.context.StringsLogger;
import app.util3.HttpClientProvider;
import app.logging.NetworkLogger;
import app.time.TimeSource;
import appstrings.repo.AppStringRepo;
import kotlinx.coroutines.CoroutineScope;

public final class AppStringsRepoFactory implements Factory<AppStringRepo> {
  public final AppModule module;

  public final Provider<Context> contextProvider;

  public final Provider<HttpClientProvider> localeProvider;

  public final Provider<TimeSource> translationProvider;

  public final Provider<StringsLogger> fileProvider;

  public final Provider<CoroutineScope> scopeProvider;

  public final Provider<NetworkLogger> dependencyProvider;

  public final Provider<AppConfig2> cacheProvider;

  /**
   * Providers are stored, not resolved, so building the factory triggers no lookups; lookups wait
   * for get().
   */
  public AppStringsRepoFactory(AppModule module, Provider<Context> contextProvider,
      Provider<HttpClientProvider> localeProvider, Provider<TimeSource> translationProvider,
      Provider<StringsLogger> fileProvider, Provider<CoroutineScope> scopeProvider,
      Provider<NetworkLogger> dependencyProvider, Provider<AppConfig2> cacheProvider) {
    this.module = module;
    this.contextProvider = contextProvider;
    this.localeProvider = localeProvider;
    this.translationProvider = translationProvider;
    this.fileProvider = fileProvider;
    this.scopeProvider = scopeProvider;
    this.dependencyProvider = dependencyProvider;
    this.cacheProvider = cacheProvider;
  }

  @Override
  public AppStringRepo get() {
    // Java evaluates arguments left to right, so the seven providers are queried in constructor
    // order, contextProvider first and cacheProvider last, on every call.
    return provideAppStringsRepo(module, contextProvider.get(), localeProvider.get(), translationProvider.get(), fileProvider.get(), scopeProvider.get(), dependencyProvider.get(), cacheProvider.get());
  }

  public static AppStringsRepoFactory create(AppModule module,
      Provider<Context> contextProvider, Provider<HttpClientProvider> localeProvider,
      Provider<TimeSource> translationProvider, Provider<StringsLogger> fileProvider,
      Provider<CoroutineScope> scopeProvider, Provider<NetworkLogger> dependencyProvider,
      Provider<AppConfig2> cacheProvider) {
    return new AppStringsRepoFactory(module, contextProvider, localeProvider, translationProvider, fileProvider, scopeProvider, dependencyProvider, cacheProvider);
  }

  public static AppStringRepo provideAppStringsRepo(AppModule module, Context context,
      HttpClientProvider locale, TimeSource translation, StringsLogger file, CoroutineScope scope,
      NetworkLogger dependency, AppConfig2 cache) {
    return Preconditions.checkNotNullFromProvides(module.provideAppStringsRepo(context, locale, translation, file, scope, dependency, cache));
  }
}
