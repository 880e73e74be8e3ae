/*
 * Exposes an IntentEventBus as a MutableIntentSource. get() resolves intentStreamProvider and
 * passes the bus to AppModule.mutableActivityIntentStream, returning the result after
 * checkNotNullFromProvides. The module decides whether that result is the same object seen through
 * another type.
 */
package app.di;

import app.intent2.IntentEventBus;
import app.intent2.MutableIntentSource;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

@SuppressWarnings({
    "unchecked",
    "rawtypes"
})
public final class MutableActivityIntentStreamFactory implements Factory<MutableIntentSource> {
  public final AppModule module;

  public final Provider<IntentEventBus> intentStreamProvider;

  public MutableActivityIntentStreamFactory(AppModule module,
      Provider<IntentEventBus> intentStreamProvider) {
    this.module = module;
    this.intentStreamProvider = intentStreamProvider;
  }

  @Override
  public MutableIntentSource get() {
    // Each call resolves the bus again, so whether callers share one bus depends on
    // intentStreamProvider.
    return mutableActivityIntentStream(module, intentStreamProvider.get());
  }

  public static MutableActivityIntentStreamFactory create(AppModule module,
      Provider<IntentEventBus> intentStreamProvider) {
    return new MutableActivityIntentStreamFactory(module, intentStreamProvider);
  }

  public static MutableIntentSource mutableActivityIntentStream(AppModule instance,
      IntentEventBus intentStream) {
    return Preconditions.checkNotNullFromProvides(instance.mutableActivityIntentStream(intentStream));
  }
}
