/*
 * Builds a MoEngagePushNotificationVendor via AppModule.provideMoEngagePushNotificationVendor from
 * six inputs: CoroutineContext, MoEngageSdkGate, ValuesSource, PushManager2, BooleanFlowHolder and
 * MoEngagePushChecker. get() resolves all six providers on every call, in that order, and passes
 * them by position to the static method. That method's result goes through
 * Preconditions.checkNotNullFromProvides. Field names such as busProvider or sessionProvider do
 * not name their types, so the wiring depends on position.
 */
package app.di;

import app.availability2.BooleanFlowHolder;
import app.customer2.ValuesSource;
import app.moengage2.MoEngagePushNotificationVendor;
import app.push.PushManager2;
import moengage2.MoEngageSdkGate;
import push.moengage.MoEngagePushChecker;
import kotlin.coroutines.CoroutineContext;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MoEngagePushNotificationVendorFactory implements Factory<MoEngagePushNotificationVendor> {
  public final AppModule module;

  /**
   * Yields the CoroutineContext, which the module receives first.
   */
  public final Provider<CoroutineContext> busProvider;

  public final Provider<MoEngageSdkGate> eventProvider;

  /**
   * Yields a ValuesSource; AdjustSdkClientFactory takes the same type as its tracker.
   */
  public final Provider<ValuesSource> pushConfigProvider;

  public final Provider<PushManager2> dataProvider;

  public final Provider<BooleanFlowHolder> channelProvider;

  /**
   * Yields the MoEngagePushChecker, passed last.
   */
  public final Provider<MoEngagePushChecker> sessionProvider;

  public MoEngagePushNotificationVendorFactory(AppModule module,
      Provider<CoroutineContext> busProvider, Provider<MoEngageSdkGate> eventProvider,
      Provider<ValuesSource> pushConfigProvider, Provider<PushManager2> dataProvider,
      Provider<BooleanFlowHolder> channelProvider,
      Provider<MoEngagePushChecker> sessionProvider) {
    this.module = module;
    this.busProvider = busProvider;
    this.eventProvider = eventProvider;
    this.pushConfigProvider = pushConfigProvider;
    this.dataProvider = dataProvider;
    this.channelProvider = channelProvider;
    this.sessionProvider = sessionProvider;
  }

  @Override
  public MoEngagePushNotificationVendor get() {
    // Six lookups run on each call, left to right. A throwing provider halts the rest, and no
    // vendor is built.
    return provideMoEngagePushNotificationVendor(module, busProvider.get(), eventProvider.get(), pushConfigProvider.get(), dataProvider.get(), channelProvider.get(), sessionProvider.get());
  }

  public static MoEngagePushNotificationVendorFactory create(AppModule module,
      Provider<CoroutineContext> busProvider, Provider<MoEngageSdkGate> eventProvider,
      Provider<ValuesSource> pushConfigProvider, Provider<PushManager2> dataProvider,
      Provider<BooleanFlowHolder> channelProvider,
      Provider<MoEngagePushChecker> sessionProvider) {
    return new MoEngagePushNotificationVendorFactory(module, busProvider, eventProvider, pushConfigProvider, dataProvider, channelProvider, sessionProvider);
  }

  public static MoEngagePushNotificationVendor provideMoEngagePushNotificationVendor(
      AppModule instance, CoroutineContext bus, MoEngageSdkGate event,
      ValuesSource pushConfig, PushManager2 data, BooleanFlowHolder channel,
      MoEngagePushChecker session) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoEngagePushNotificationVendor(bus, event, pushConfig, data, channel, session));
  }
}
