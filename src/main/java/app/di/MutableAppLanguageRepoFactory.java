/*
 * Supplies a MutableLocaleSettings built by the module's provideMutableAppLanguageRepo from a
 * ReadWriteKeyedPrefs and a CoroutineContext, with the result checked by
 * Preconditions.checkNotNullFromProvides. Its output type is the input that AppLanguageRepoFactory
 * resolves, so the two factories chain: prefs and context go in here, and AppLanguageRepoFactory
 * turns this output into a LocaleSettings.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.language4.MutableLocaleSettings;
import app.prefs4.ReadWriteKeyedPrefs;
import kotlin.coroutines.CoroutineContext;

public final class MutableAppLanguageRepoFactory implements Factory<MutableLocaleSettings> {
  public final AppModule module;

  public final Provider<ReadWriteKeyedPrefs> sourceProvider;

  public final Provider<CoroutineContext> coroutineContextProvider;

  public MutableAppLanguageRepoFactory(AppModule module,
      Provider<ReadWriteKeyedPrefs> sourceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.sourceProvider = sourceProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public MutableLocaleSettings get() {
    // The prefs are resolved before the coroutine context, following argument order; both are
    // looked up again on each call.
    return provideMutableAppLanguageRepo(module, sourceProvider.get(), coroutineContextProvider.get());
  }

  public static MutableAppLanguageRepoFactory create(AppModule module,
      Provider<ReadWriteKeyedPrefs> sourceProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new MutableAppLanguageRepoFactory(module, sourceProvider, coroutineContextProvider);
  }

  public static MutableLocaleSettings provideMutableAppLanguageRepo(AppModule module,
      ReadWriteKeyedPrefs source, CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(module.provideMutableAppLanguageRepo(source, coroutineContext));
  }
}
