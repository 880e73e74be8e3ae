/*
 * Builds InstallReferrerAndroidUseCase objects for the inject framework from seven providers. get
 * resolves every provider on each call and hands the values to newInstance in constructor order. A
 * new use case is therefore created per call, and any provider failure surfaces from get. Field
 * names do not follow the types they supply, so match by type when editing.
 */
package app.di.factory;

import inject.Factory;

import inject.Provider;

import android.content.Context;

import analytics2.AnalyticsTracker;

import app.installation.InstallationDetailsUploader;

import app.prefs4.ReadWriteKeyedPrefs;

import app.referrer.ReferrerView;

public final class ComponentFactory implements Factory<InstallReferrerAndroidUseCase> {
  public final Provider<Context> contextProvider;

  /**
   * Supplies the AnalyticsTracker, which newInstance receives as analyticsManager.
   */
  public final Provider<AnalyticsTracker> analyticsManagerProvider;

  /**
   * Supplies the ReadWriteKeyedPrefs passed as the card argument.
   */
  public final Provider<ReadWriteKeyedPrefs> cardProvider;

  public final Provider<InstallationDetailsUploader> uploaderProvider;

  /**
   * Supplies the InstallReferrerProcessor; newInstance receives it as analyticsTracker.
   */
  public final Provider<InstallReferrerProcessor> analyticsTrackerProvider;

  /**
   * Supplies the ProcessInstallReferrerDeeplink passed as routerFactory.
   */
  public final Provider<ProcessInstallReferrerDeeplink> routerFactoryProvider;

  /**
   * Supplies the ReferrerView passed as elemFactory.
   */
  public final Provider<ReferrerView> elemFactoryProvider;

  public ComponentFactory(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider, Provider<ReadWriteKeyedPrefs> cardProvider,
      Provider<InstallationDetailsUploader> uploaderProvider,
      Provider<InstallReferrerProcessor> analyticsTrackerProvider,
      Provider<ProcessInstallReferrerDeeplink> routerFactoryProvider,
      Provider<ReferrerView> elemFactoryProvider) {
    this.contextProvider = contextProvider;
    this.analyticsManagerProvider = analyticsManagerProvider;
    this.cardProvider = cardProvider;
    this.uploaderProvider = uploaderProvider;
    this.analyticsTrackerProvider = analyticsTrackerProvider;
    this.routerFactoryProvider = routerFactoryProvider;
    this.elemFactoryProvider = elemFactoryProvider;
  }

  @Override
  public InstallReferrerAndroidUseCase get() {
    return newInstance(contextProvider.get(), analyticsManagerProvider.get(), cardProvider.get(), uploaderProvider.get(), analyticsTrackerProvider.get(), routerFactoryProvider.get(), elemFactoryProvider.get());
  }

  public static ComponentFactory create(Provider<Context> contextProvider,
      Provider<AnalyticsTracker> analyticsManagerProvider, Provider<ReadWriteKeyedPrefs> cardProvider,
      Provider<InstallationDetailsUploader> uploaderProvider,
      Provider<InstallReferrerProcessor> analyticsTrackerProvider,
      Provider<ProcessInstallReferrerDeeplink> routerFactoryProvider,
      Provider<ReferrerView> elemFactoryProvider) {
    return new ComponentFactory(contextProvider, analyticsManagerProvider, cardProvider, uploaderProvider, analyticsTrackerProvider, routerFactoryProvider, elemFactoryProvider);
  }

  /**
   * Argument order must match the InstallReferrerAndroidUseCase constructor: context, tracker,
   * prefs, uploader, processor, deeplink handler, view. get and create keep the same order.
   */
  public static InstallReferrerAndroidUseCase newInstance(Context context,
      AnalyticsTracker analyticsManager, ReadWriteKeyedPrefs card, InstallationDetailsUploader uploader,
      InstallReferrerProcessor analyticsTracker, ProcessInstallReferrerDeeplink routerFactory,
      ReferrerView elemFactory) {
    return new InstallReferrerAndroidUseCase(context, analyticsManager, card, uploader, analyticsTracker, routerFactory, elemFactory);
  }
}
