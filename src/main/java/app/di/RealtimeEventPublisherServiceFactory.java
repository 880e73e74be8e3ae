/*
 * Supplies the EventRequest publisher service from AppModule by combining an HttpClientProvider
 * with a kotlinx.serialization Json instance. get() resolves both in order and forwards them to
 * the static method, which calls the module and returns its result after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.request.RealtimeEventPublisherService;
import app.util3.HttpClientProvider;
import in.porter.customerapp.shared.analytics.realtimeevent.data.model.EventRequest;

/**
 * Builds the EventRequest-typed publisher service through AppModule, from an HttpClientProvider and
 * an rS.b_2 value.
 */
public final class RealtimeEventPublisherServiceFactory implements Factory<RealtimeEventPublisherService<EventRequest>> {
  private final AppModule module;

  private final Provider<HttpClientProvider> secondProvider;

  /**
   * The Json instance is passed through unchanged, so event encoding is set by whichever Json
   * feeds this provider.
   */
  private final Provider<kotlinx.serialization.json.Json> thirdProvider;

  public RealtimeEventPublisherServiceFactory(AppModule module,
      Provider<HttpClientProvider> secondProvider, Provider<kotlinx.serialization.json.Json> thirdProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
  }

  @Override
  public RealtimeEventPublisherService<EventRequest> get() {
    // Unlike GatewayClientFactory and CmsHttpClientProviderFactory, this class resolves its
    // dependency before calling the module, so the module receives a ready HttpClientProvider
    // rather than a provider of one.
    return provideRealtimeEventPublisherService(module, secondProvider.get(), thirdProvider.get());
  }

  public static RealtimeEventPublisherServiceFactory create(AppModule module,
      Provider<HttpClientProvider> secondProvider, Provider<kotlinx.serialization.json.Json> thirdProvider) {
    return new RealtimeEventPublisherServiceFactory(module, secondProvider, thirdProvider);
  }

  public static RealtimeEventPublisherService<EventRequest> provideRealtimeEventPublisherService(
      AppModule instance, HttpClientProvider httpClientProvider, kotlinx.serialization.json.Json json) {
    return Preconditions.checkNotNullFromProvides(instance.provideRealtimeEventPublisherService(httpClientProvider, json));
  }
}
