/*
 * Supplies a StringsLogger by resolving an EventRecorder and handing it to
 * AppModule.getAppStringsAnalytics. The static method holds the call, and get() only feeds it the
 * module and a freshly resolved recorder.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics7.EventRecorder;
import app.context.StringsLogger;

public final class AppStringsAnalyticsFactory implements Factory<StringsLogger> {
  private final AppModule module;

  private final Provider<EventRecorder> secondProvider;

  public AppStringsAnalyticsFactory(AppModule module, Provider<EventRecorder> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  @Override
  public StringsLogger get() {
    // The recorder provider is resolved on every call, and this class keeps no instance between
    // calls.
    return getAppStringsAnalytics(module, secondProvider.get());
  }

  public static AppStringsAnalyticsFactory create(AppModule module,
      Provider<EventRecorder> secondProvider) {
    return new AppStringsAnalyticsFactory(module, secondProvider);
  }

  public static StringsLogger getAppStringsAnalytics(AppModule instance, EventRecorder eventRecorder) {
    return Preconditions.checkNotNullFromProvides(instance.getAppStringsAnalytics(eventRecorder));
  }
}
