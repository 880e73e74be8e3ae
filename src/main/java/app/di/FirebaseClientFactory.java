/*
 * Supplies an AnalyticsClient from AppModule using user properties, a client config, a data mapper
 * and a Kotlin CoroutineContext. get() resolves the four providers and hands them, with the
 * module, to the static method. That method makes the one module call and returns its result after
 * Preconditions.checkNotNullFromProvides. Nothing is cached between calls.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import analytics.client.AnalyticsClient;
import analytics7.AnalyticsDataMapper;
import analytics7.ClientConfigProvider;
import userprops.UserPropertiesProvider;

public final class FirebaseClientFactory implements Factory<AnalyticsClient> {
  private final AppModule module;

  private final Provider<UserPropertiesProvider> secondProvider;

  private final Provider<ClientConfigProvider> thirdProvider;

  private final Provider<AnalyticsDataMapper> fourthProvider;

  /**
   * The CoroutineContext is passed through untouched, and this class never uses it itself.
   */
  private final Provider<kotlin.coroutines.CoroutineContext> fifthProvider;

  public FirebaseClientFactory(AppModule module, Provider<UserPropertiesProvider> secondProvider,
      Provider<ClientConfigProvider> thirdProvider,
      Provider<AnalyticsDataMapper> fourthProvider,
      Provider<kotlin.coroutines.CoroutineContext> fifthProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
    this.thirdProvider = thirdProvider;
    this.fourthProvider = fourthProvider;
    this.fifthProvider = fifthProvider;
  }

  @Override
  public AnalyticsClient get() {
    // Each argument has a distinct type, so a reordering mistake here would fail to compile rather
    // than pass wrong values.
    return provideFirebaseClient(module, secondProvider.get(), thirdProvider.get(), fourthProvider.get(), fifthProvider.get());
  }

  public static FirebaseClientFactory create(AppModule module,
      Provider<UserPropertiesProvider> secondProvider,
      Provider<ClientConfigProvider> thirdProvider,
      Provider<AnalyticsDataMapper> fourthProvider,
      Provider<kotlin.coroutines.CoroutineContext> fifthProvider) {
    return new FirebaseClientFactory(module, secondProvider, thirdProvider, fourthProvider, fifthProvider);
  }

  public static AnalyticsClient provideFirebaseClient(AppModule instance,
      UserPropertiesProvider userPropertiesProvider, ClientConfigProvider clientConfigProvider,
      AnalyticsDataMapper analyticsDataMapper, kotlin.coroutines.CoroutineContext coroutineContext) {
    return Preconditions.checkNotNullFromProvides(instance.provideFirebaseClient(userPropertiesProvider, clientConfigProvider, analyticsDataMapper, coroutineContext));
  }
}
