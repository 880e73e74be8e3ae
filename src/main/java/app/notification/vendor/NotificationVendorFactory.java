/*
 * Constructs the notification vendor from twenty-one dependencies, each held as a provider. get()
 * resolves nineteen of them at once and passes the other two, UnhandledNotificationsProvider and
 * TransactionalNotifier, as lazy wrappers, so those two are fetched only when the vendor reads
 * them. Every get() builds a new vendor and new lazy wrappers; this class caches nothing. create()
 * and the constructor only store the providers, so no dependency is touched until get() runs.
 */
package app.notification.vendor;

import app.notification2.AvailabilityNotifier;
import app.notification2.DrareLixNotifier;
import app.notification2.GeneralNotifier;
import app.notification2.MarketingNotifier;
import app.notification2.OrderNotifier;
import app.notification2.ProfileNotifier;
import app.notification2.TransactionalNotifier;
import app.notification2.VicinityNotifier;
import app.notification4.PushNotificationBus;
import app.notification4.UnhandledNotificationsProvider;
import app.resources.DataRefreshNotificationSubscriber;
import app.chat4.ChatInfoStore;
import app.common2.JsonSerializer;
import app.customer2.FcmRegistrationIdUploader;
import app.di.factories.OnDemandLogUploadManager;
import app.appupdate.RemoteConfigRepository;
import app.flush.FlushAppData;
import device.info.StringProvider;
import notifications.NotificationAckApi;

import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import app.provider2.Supplier2;
import inject.DoubleCheck;
import inject.Factory;
import inject.Provider;

import kotlinx.coroutines.CoroutineScope;

/**
 * Builds PorterNotificationVendor. Each field's type, not its name, says what it supplies; for
 * example, contextProvider yields a JsonSerializer.
 */
public final class NotificationVendorFactory implements Factory<PorterNotificationVendor> {
  /**
   * This is the first argument of newInstance and of the vendor constructor. The field order here
   * matches that argument order throughout the class.
   */
  public final Provider<JsonSerializer> contextProvider;

  public final Provider<OrderNotifier> requestProvider;

  public final Provider<VicinityNotifier> logsProvider;

  public final Provider<MarketingNotifier> customerProvider;

  public final Provider<ProfileNotifier> uploadProvider;

  public final Provider<AvailabilityNotifier> notificationProvider;

  /**
   * Resolved eagerly on each get(), like the notifier providers around it.
   */
  public final Provider<FcmRegistrationIdUploader> dispatcherProvider;

  /**
   * get() never calls this directly. It passes the provider to DoubleCheck.lazy, which defers the
   * call until the lazy value is first read.
   */
  public final Provider<UnhandledNotificationsProvider> lazyHelperProvider;

  public final Provider<PushNotificationBus> helperProvider;

  public final Provider<DataRefreshNotificationSubscriber> tripProvider;

  public final Provider<ChatInfoStore> settingsProvider;

  /**
   * The vendor receives this scope as given; get() neither creates nor cancels it.
   */
  public final Provider<CoroutineScope> coroutineScopeProvider;

  public final Provider<OnDemandLogUploadManager> analyticsProvider;

  public final Provider<GeneralNotifier> senderProvider;

  public final Provider<NotificationAckApi> storageProvider;

  public final Provider<RemoteConfigRepository> eventProvider;

  /**
   * Resolved on each get() like the other eager providers, so each vendor gets whatever
   * CustomerWrapper the provider returns at that moment.
   */
  public final Provider<CustomerWrapper> customerWrapperProvider;

  public final Provider<StringProvider> sessionProvider;

  /**
   * Like lazyHelperProvider, this is handed over only through DoubleCheck.lazy.
   */
  public final Provider<TransactionalNotifier> handlerProvider;

  public final Provider<DrareLixNotifier> requestFactoryProvider;

  /**
   * The last argument. Adding a dependency means extending the constructor, create(),
   * newInstance() and get() at the same position.
   */
  public final Provider<FlushAppData> cmProvider;

  /**
   * Stores the providers only. None of them is called here, so building the factory does not
   * depend on any dependency being ready.
   */
  public NotificationVendorFactory(Provider<JsonSerializer> contextProvider,
      Provider<OrderNotifier> requestProvider, Provider<VicinityNotifier> logsProvider,
      Provider<MarketingNotifier> customerProvider,
      Provider<ProfileNotifier> uploadProvider,
      Provider<AvailabilityNotifier> notificationProvider,
      Provider<FcmRegistrationIdUploader> dispatcherProvider,
      Provider<UnhandledNotificationsProvider> lazyHelperProvider,
      Provider<PushNotificationBus> helperProvider,
      Provider<DataRefreshNotificationSubscriber> tripProvider,
      Provider<ChatInfoStore> settingsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<OnDemandLogUploadManager> analyticsProvider,
      Provider<GeneralNotifier> senderProvider,
      Provider<NotificationAckApi> storageProvider,
      Provider<RemoteConfigRepository> eventProvider,
      Provider<CustomerWrapper> customerWrapperProvider,
      Provider<StringProvider> sessionProvider,
      Provider<TransactionalNotifier> handlerProvider,
      Provider<DrareLixNotifier> requestFactoryProvider,
      Provider<FlushAppData> cmProvider) {
    this.contextProvider = contextProvider;
    this.requestProvider = requestProvider;
    this.logsProvider = logsProvider;
    this.customerProvider = customerProvider;
    this.uploadProvider = uploadProvider;
    this.notificationProvider = notificationProvider;
    this.dispatcherProvider = dispatcherProvider;
    this.lazyHelperProvider = lazyHelperProvider;
    this.helperProvider = helperProvider;
    this.tripProvider = tripProvider;
    this.settingsProvider = settingsProvider;
    this.coroutineScopeProvider = coroutineScopeProvider;
    this.analyticsProvider = analyticsProvider;
    this.senderProvider = senderProvider;
    this.storageProvider = storageProvider;
    this.eventProvider = eventProvider;
    this.customerWrapperProvider = customerWrapperProvider;
    this.sessionProvider = sessionProvider;
    this.handlerProvider = handlerProvider;
    this.requestFactoryProvider = requestFactoryProvider;
    this.cmProvider = cmProvider;
  }

  @Override
  public PorterNotificationVendor get() {
    // Arguments are evaluated left to right, so the providers run in field order and an exception
    // from one stops the later ones. The two DoubleCheck.lazy calls wrap their providers without
    // calling them, so a failure in TransactionalNotifier or UnhandledNotificationsProvider
    // surfaces only when the vendor first reads it. Each call makes fresh lazy wrappers, so each
    // vendor's lazy values are fetched separately from the underlying providers.
    return newInstance(contextProvider.get(), requestProvider.get(), logsProvider.get(), customerProvider.get(), uploadProvider.get(), notificationProvider.get(), dispatcherProvider.get(), DoubleCheck.lazy(lazyHelperProvider), helperProvider.get(), tripProvider.get(), settingsProvider.get(), coroutineScopeProvider.get(), analyticsProvider.get(), senderProvider.get(), storageProvider.get(), eventProvider.get(), customerWrapperProvider.get(), sessionProvider.get(), DoubleCheck.lazy(handlerProvider), requestFactoryProvider.get(), cmProvider.get());
  }

  /**
   * Takes the same parameters in the same order as the constructor and forwards them unchanged.
   */
  public static NotificationVendorFactory create(Provider<JsonSerializer> contextProvider,
      Provider<OrderNotifier> requestProvider, Provider<VicinityNotifier> logsProvider,
      Provider<MarketingNotifier> customerProvider,
      Provider<ProfileNotifier> uploadProvider,
      Provider<AvailabilityNotifier> notificationProvider,
      Provider<FcmRegistrationIdUploader> dispatcherProvider,
      Provider<UnhandledNotificationsProvider> lazyHelperProvider,
      Provider<PushNotificationBus> helperProvider,
      Provider<DataRefreshNotificationSubscriber> tripProvider,
      Provider<ChatInfoStore> settingsProvider,
      Provider<CoroutineScope> coroutineScopeProvider,
      Provider<OnDemandLogUploadManager> analyticsProvider,
      Provider<GeneralNotifier> senderProvider,
      Provider<NotificationAckApi> storageProvider,
      Provider<RemoteConfigRepository> eventProvider,
      Provider<CustomerWrapper> customerWrapperProvider,
      Provider<StringProvider> sessionProvider,
      Provider<TransactionalNotifier> handlerProvider,
      Provider<DrareLixNotifier> requestFactoryProvider,
      Provider<FlushAppData> cmProvider) {
    return new NotificationVendorFactory(contextProvider, requestProvider, logsProvider, customerProvider, uploadProvider, notificationProvider, dispatcherProvider, lazyHelperProvider, helperProvider, tripProvider, settingsProvider, coroutineScopeProvider, analyticsProvider, senderProvider, storageProvider, eventProvider, customerWrapperProvider, sessionProvider, handlerProvider, requestFactoryProvider, cmProvider);
  }

  /**
   * Takes already-resolved values plus the two Supplier2 wrappers, so a vendor can be built
   * without providers. All parameter types differ, and the two Supplier2 types differ in their
   * type argument, so a misordered call fails to compile.
   */
  public static PorterNotificationVendor newInstance(JsonSerializer context,
      OrderNotifier request, VicinityNotifier logs, MarketingNotifier customer,
      ProfileNotifier upload, AvailabilityNotifier notification, FcmRegistrationIdUploader dispatcher,
      Supplier2<UnhandledNotificationsProvider> lazyHelper, PushNotificationBus helper,
      DataRefreshNotificationSubscriber trip, ChatInfoStore settings,
      CoroutineScope coroutineScope, OnDemandLogUploadManager analytics,
      GeneralNotifier sender, NotificationAckApi storage, RemoteConfigRepository event,
      CustomerWrapper customerWrapper, StringProvider session,
      Supplier2<TransactionalNotifier> handler, DrareLixNotifier requestFactory,
      FlushAppData cm) {
    // Forwards every argument to the vendor constructor in the same position.
    return new PorterNotificationVendor(context, request, logs, customer, upload, notification, dispatcher, lazyHelper, helper, trip, settings, coroutineScope, analytics, sender, storage, event, customerWrapper, session, handler, requestFactory, cm);
  }
}
