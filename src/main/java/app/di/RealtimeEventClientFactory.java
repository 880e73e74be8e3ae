/*
 * Assembles a RealtimeEventClient from AppModule out of six inputs: a coroutine scope, user
 * properties, a client config, the EventRequest publisher service, a data mapper and a
 * RemoteConfigRepository. get() resolves all six providers, scope first, and forwards them with
 * the module to the static method, which makes the single module call. The config provider and
 * data mapper types come from config3 and are separate from the analytics7 ClientConfigProvider
 * that FirebaseClientFactory uses.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.appupdate.RemoteConfigRepository;
import app.request.RealtimeEventPublisherService;
import config3.ClientConfigProvider;
import config3.DataMapper;
import config3.RealtimeEventClient;
import kotlinx.coroutines.CoroutineScope;
import in.porter.customerapp.shared.analytics.realtimeevent.data.model.EventRequest;
import userprops.UserPropertiesProvider;

public final class RealtimeEventClientFactory implements Factory<RealtimeEventClient> {
  private final AppModule module;

  /**
   * The scope provider is named apart from the numbered ones. It feeds the first module parameter,
   * and secondProvider still feeds the second.
   */
  private final Provider<CoroutineScope> scopeProvider;

  private final Provider<UserPropertiesProvider> secondProvider;

  private final Provider<ClientConfigProvider> thirdProvider;

  /**
   * The publisher service type is parameterised by EventRequest, which matches what
   * RealtimeEventPublisherServiceFactory supplies.
   */
  private final Provider<RealtimeEventPublisherService<EventRequest>> fourthProvider;

  private final Provider<DataMapper> fifthProvider;

  private final Provider<RemoteConfigRepository> sixthProvider;

  public RealtimeEventClientFactory(AppModule module, Provider<CoroutineScope> scopeProvider,
      Provider<UserPropertiesProvider> secondProvider,
      Provider<ClientConfigProvider> thirdProvider,
      Provider<RealtimeEventPublisherService<EventRequest>> fourthProvider,
      Provider<DataMapper> fifthProvider, Provider<RemoteConfigRepository> sixthProvider) {
    this.module = module;
    this.scopeProvider = scopeProvider;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
    this.sixthProvider = sixthProvider;
  }

  @Override
  public RealtimeEventClient get() {
    // Each of the six providers is resolved on every call, in argument order. If any of them
    // throws, later providers are not asked and the module is not called.
    return provideRealtimeEventClient(module, scopeProvider.get(), secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get(), sixthProvider.get());
  }

  public static RealtimeEventClientFactory create(AppModule module,
      Provider<CoroutineScope> scopeProvider, Provider<UserPropertiesProvider> secondProvider,
      Provider<ClientConfigProvider> thirdProvider,
      Provider<RealtimeEventPublisherService<EventRequest>> fourthProvider,
      Provider<DataMapper> fifthProvider, Provider<RemoteConfigRepository> sixthProvider) {
    return new RealtimeEventClientFactory(module, scopeProvider, secondProvider, thirdProvider, fourthProvider, fifthProvider, sixthProvider);
  }

  /**
   * The publisher service is fixed to EventRequest. If the module returns null, the not-null check
   * fails.
   */
  public static RealtimeEventClient provideRealtimeEventClient(AppModule instance,
      CoroutineScope coroutineScope, UserPropertiesProvider userPropertiesProvider,
      ClientConfigProvider clientConfigProvider,
      RealtimeEventPublisherService<EventRequest> realtimeEventPublisherService,
      DataMapper dataMapper, RemoteConfigRepository remoteConfigRepository) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealtimeEventClient(coroutineScope, userPropertiesProvider, clientConfigProvider, realtimeEventPublisherService, dataMapper, remoteConfigRepository));
  }
}
