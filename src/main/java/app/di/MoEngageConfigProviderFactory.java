/*
 * Produces an AnalyticsInitializer from the remote config repository and two property sources, a
 * PropertiesSource and a MapPropertiesSource. get() resolves the three providers in that order and
 * hands them, with the module, to the static provideMoEngageConfigProvider. That method calls
 * AppModule and routes the result through Preconditions.checkNotNullFromProvides.
 */
package app.di;

import app.appupdate.RemoteConfigRepository;
import app.analytics12.AnalyticsInitializer;
import app.properties.MapPropertiesSource;
import app.properties.PropertiesSource;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class MoEngageConfigProviderFactory implements Factory<AnalyticsInitializer> {
  public final AppModule module;

  public final Provider<RemoteConfigRepository> remoteConfigRepoProvider;

  /**
   * Supplies the PropertiesSource passed to the module as userProperties.
   */
  public final Provider<PropertiesSource> userPropertiesProvider;

  /**
   * Supplies the MapPropertiesSource passed to the module as moEngageUserProperties. The two
   * sources are different types, so swapping them fails to compile.
   */
  public final Provider<MapPropertiesSource> moEngageUserPropertiesProvider;

  public MoEngageConfigProviderFactory(AppModule module,
      Provider<RemoteConfigRepository> remoteConfigRepoProvider,
      Provider<PropertiesSource> userPropertiesProvider,
      Provider<MapPropertiesSource> moEngageUserPropertiesProvider) {
    this.module = module;
    this.remoteConfigRepoProvider = remoteConfigRepoProvider;
    this.userPropertiesProvider = userPropertiesProvider;
    this.moEngageUserPropertiesProvider = moEngageUserPropertiesProvider;
  }

  @Override
  public AnalyticsInitializer get() {
    return provideMoEngageConfigProvider(module, remoteConfigRepoProvider.get(), userPropertiesProvider.get(), moEngageUserPropertiesProvider.get());
  }

  /**
   * Stores the providers only; none of them is resolved until get().
   */
  public static MoEngageConfigProviderFactory create(AppModule module,
      Provider<RemoteConfigRepository> remoteConfigRepoProvider,
      Provider<PropertiesSource> userPropertiesProvider,
      Provider<MapPropertiesSource> moEngageUserPropertiesProvider) {
    return new MoEngageConfigProviderFactory(module, remoteConfigRepoProvider, userPropertiesProvider, moEngageUserPropertiesProvider);
  }

  public static AnalyticsInitializer provideMoEngageConfigProvider(AppModule instance,
      RemoteConfigRepository remoteConfigRepo, PropertiesSource userProperties,
      MapPropertiesSource moEngageUserProperties) {
    return Preconditions.checkNotNullFromProvides(instance.provideMoEngageConfigProvider(remoteConfigRepo, userProperties, moEngageUserProperties));
  }
}
