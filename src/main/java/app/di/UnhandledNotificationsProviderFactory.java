/*
 * Builds an UnhandledNotificationsProvider from two inputs, ReadWriteKeyedPrefs and a
 * CoroutineContext, and hands both to AppModule.unhandledNotificationsProvider. get() resolves the
 * two providers, and the static method makes the single module call.
 */
package app.di;

import app.notification4.UnhandledNotificationsProvider;
import app.prefs4.ReadWriteKeyedPrefs;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import kotlin.coroutines.CoroutineContext;

public final class UnhandledNotificationsProviderFactory implements Factory<UnhandledNotificationsProvider> {
  public final AppModule module;

  public final Provider<ReadWriteKeyedPrefs> prefProvider;

  /**
   * This field is paired with prefProvider. Both are stored without checks, so a null provider
   * fails only when get() is called.
   */
  public final Provider<CoroutineContext> coroutineContextProvider;

  public UnhandledNotificationsProviderFactory(
      AppModule module, Provider<ReadWriteKeyedPrefs> prefProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    this.module = module;
    this.prefProvider = prefProvider;
    this.coroutineContextProvider = coroutineContextProvider;
  }

  @Override
  public UnhandledNotificationsProvider get() {
    // Java evaluates arguments left to right, so prefProvider.get() runs before
    // coroutineContextProvider.get(). If the first throws, the second is never requested.
    return unhandledNotificationsProvider(module, prefProvider.get(), coroutineContextProvider.get());
  }

  public static UnhandledNotificationsProviderFactory create(
      AppModule module, Provider<ReadWriteKeyedPrefs> prefProvider,
      Provider<CoroutineContext> coroutineContextProvider) {
    return new UnhandledNotificationsProviderFactory(module, prefProvider, coroutineContextProvider);
  }

  public static UnhandledNotificationsProvider unhandledNotificationsProvider(
      AppModule instance, ReadWriteKeyedPrefs pref, CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(instance.unhandledNotificationsProvider(pref, coroutineContext));
  }
}
