/*
 * Supplies the EventLogger binding by passing a FirebaseAnalyticsTracker to
 * AppModule.provideFirebaseAnalytics. The tracker is resolved on every get(). The static method
 * returns the module's result after Preconditions.checkNotNullFromProvides, so both entry points
 * behave alike.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics.EventLogger;
import analytics4.FirebaseAnalyticsTracker;

public final class FirebaseAnalyticsFactory implements Factory<EventLogger> {
  private final AppModule module;

  private final Provider<FirebaseAnalyticsTracker> secondProvider;

  public FirebaseAnalyticsFactory(AppModule module,
      Provider<FirebaseAnalyticsTracker> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  @Override
  public EventLogger get() {
    return provideFirebaseAnalytics(module, secondProvider.get());
  }

  public static FirebaseAnalyticsFactory create(AppModule module,
      Provider<FirebaseAnalyticsTracker> secondProvider) {
    return new FirebaseAnalyticsFactory(module, secondProvider);
  }

  public static EventLogger provideFirebaseAnalytics(AppModule instance,
      FirebaseAnalyticsTracker firebaseAnalyticsTracker) {
    // The module maps a FirebaseAnalyticsTracker onto the EventLogger type that this factory
    // supplies.
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseAnalytics(firebaseAnalyticsTracker));
  }
}
