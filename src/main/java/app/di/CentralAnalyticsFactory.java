/*
 * Builds the MixPanelClient from five inputs: a CoroutineContext, a UserPropertiesProvider, a
 * ClientConfigProvider, an AdjustFilterProvider and a MixPanelDataMapper. The factory only stores
 * the module and the five providers. Its get() resolves all five and forwards them through the
 * static helper to the module's provideCentralAnalytics, and the helper returns what
 * Preconditions.checkNotNullFromProvides gives back.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics.mixpanel.MixPanelClient;
import analytics.mixpanel.MixPanelDataMapper;
import analytics14.AdjustFilterProvider;
import analytics7.ClientConfigProvider;
import userprops.UserPropertiesProvider;
import kotlin.coroutines.CoroutineContext;

public final class CentralAnalyticsFactory implements Factory<MixPanelClient> {
  public final AppModule module;

  /**
   * Field names do not follow the types they carry: this one holds the CoroutineContext provider,
   * and sessionProvider holds the ClientConfigProvider.
   */
  public final Provider<CoroutineContext> propertiesProvider;

  public final Provider<UserPropertiesProvider> analyticsInputProvider;

  public final Provider<ClientConfigProvider> sessionProvider;

  public final Provider<AdjustFilterProvider> eventProvider;

  public final Provider<MixPanelDataMapper> trackerProvider;

  public CentralAnalyticsFactory(AppModule module,
      Provider<CoroutineContext> propertiesProvider,
      Provider<UserPropertiesProvider> analyticsInputProvider,
      Provider<ClientConfigProvider> sessionProvider,
      Provider<AdjustFilterProvider> eventProvider,
      Provider<MixPanelDataMapper> trackerProvider) {
    this.module = module;
    this.propertiesProvider = propertiesProvider;
    this.analyticsInputProvider = analyticsInputProvider;
    this.sessionProvider = sessionProvider;
    this.eventProvider = eventProvider;
    this.trackerProvider = trackerProvider;
  }

  /**
   * If one provider throws, the ones before it have already been resolved and the module is not
   * called; a failure in sessionProvider, for example, comes after the CoroutineContext and
   * UserPropertiesProvider were obtained.
   */
  @Override
  public MixPanelClient get() {
    // Arguments resolve left to right: CoroutineContext, UserPropertiesProvider,
    // ClientConfigProvider, AdjustFilterProvider, then MixPanelDataMapper. Keep this order aligned
    // with the module method's parameters.
    return provideCentralAnalytics(module, propertiesProvider.get(), analyticsInputProvider.get(), sessionProvider.get(), eventProvider.get(), trackerProvider.get());
  }

  /**
   * Every provider has a distinct type argument, so passing two in swapped positions fails to
   * compile rather than wiring the wrong input.
   */
  public static CentralAnalyticsFactory create(AppModule module,
      Provider<CoroutineContext> propertiesProvider,
      Provider<UserPropertiesProvider> analyticsInputProvider,
      Provider<ClientConfigProvider> sessionProvider,
      Provider<AdjustFilterProvider> eventProvider,
      Provider<MixPanelDataMapper> trackerProvider) {
    return new CentralAnalyticsFactory(module, propertiesProvider, analyticsInputProvider, sessionProvider, eventProvider, trackerProvider);
  }

  /**
   * Callable without a factory when the inputs are already in hand; it resolves nothing itself and
   * only forwards to the module.
   */
  public static MixPanelClient provideCentralAnalytics(AppModule instance,
      CoroutineContext properties, UserPropertiesProvider analyticsInput, ClientConfigProvider session,
      AdjustFilterProvider event, MixPanelDataMapper tracker) {
    return Preconditions.checkNotNullFromProvides(instance.provideCentralAnalytics(properties, analyticsInput, session, event, tracker));
  }
}
