/*
 * Supplies an IntentSource by handing an IntentEventBus from its provider to
 * AppModule.activityIntentStream. The constructor stores the dependencies, get() resolves them,
 * and the static helper delegates to the module.
 */
package app.di;

import app.intent2.IntentEventBus;
import app.intent2.IntentSource;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class ActivityIntentStreamFactory implements Factory<IntentSource> {
  public final AppModule module;

  public final Provider<IntentEventBus> activityIntentStreamProvider;

  public ActivityIntentStreamFactory(AppModule module,
      Provider<IntentEventBus> activityIntentStreamProvider) {
    this.module = module;
    this.activityIntentStreamProvider = activityIntentStreamProvider;
  }

  @Override
  public IntentSource get() {
    return activityIntentStream(module, activityIntentStreamProvider.get());
  }

  /**
   * The static form serves callers that already hold an IntentEventBus and so need no Provider.
   */
  public static IntentSource activityIntentStream(AppModule instance,
      IntentEventBus activityIntentStream) {
    return Preconditions.checkNotNullFromProvides(instance.activityIntentStream(activityIntentStream));
  }

  public static ActivityIntentStreamFactory create(AppModule module,
      Provider<IntentEventBus> activityIntentStreamProvider) {
    return new ActivityIntentStreamFactory(module, activityIntentStreamProvider);
  }
}
