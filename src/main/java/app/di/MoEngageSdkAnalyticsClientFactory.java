/*
 * Supplies an AnalyticsTracker2 by giving the Android Application from applicationProvider to the
 * module's provideMoEngageSDKAnalyticsClient and returning the result after
 * Preconditions.checkNotNullFromProvides. AnalyticsTracker2 is one of the inputs
 * MoEngageSdkClientFactory declares.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import android.app.Application;
import app.analytics13.AnalyticsTracker2;

public final class MoEngageSdkAnalyticsClientFactory implements Factory<AnalyticsTracker2> {
  public final AppModule module;

  public final Provider<Application> applicationProvider;

  public MoEngageSdkAnalyticsClientFactory(AppModule module,
      Provider<Application> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public AnalyticsTracker2 get() {
    // The Application is fetched each call; no tracker is kept here.
    return provideMoEngageSDKAnalyticsClient(module, applicationProvider.get());
  }

  public static MoEngageSdkAnalyticsClientFactory create(AppModule module,
      Provider<Application> applicationProvider) {
    return new MoEngageSdkAnalyticsClientFactory(module, applicationProvider);
  }

  /**
   * Usable without a provider when an Application is already at hand.
   */
  public static AnalyticsTracker2 provideMoEngageSDKAnalyticsClient(AppModule module,
      Application moEngageApplication) {
    return Preconditions.checkNotNullFromProvides(module.provideMoEngageSDKAnalyticsClient(moEngageApplication));
  }
}
