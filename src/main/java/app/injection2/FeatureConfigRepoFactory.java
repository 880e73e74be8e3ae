/*
 * Assembles a FeatureConfigStore through AppRepoModule.featureConfigRepo from three injected
 * inputs: a CoroutineContext, an HttpClientProvider and a ReadWriteKeyedPrefs store. The factory
 * keeps only the three providers. get resolves all of them on each call and passes them by
 * position, so the constructor, create and featureConfigRepo must keep the same context, client,
 * prefs order. create builds the factory from providers, while featureConfigRepo accepts values
 * that are already resolved.
 */
package app.injection2;

import app.featureconfig.FeatureConfigStore;

import app.prefs4.ReadWriteKeyedPrefs;

import app.util3.HttpClientProvider;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import kotlin.coroutines.CoroutineContext;

public final class FeatureConfigRepoFactory implements Factory<FeatureConfigStore> {
  public final Provider<CoroutineContext> featureSourceProvider;

  public final Provider<HttpClientProvider> featureRegionProvider;

  public final Provider<ReadWriteKeyedPrefs> featureDeviceProvider;

  public FeatureConfigRepoFactory(Provider<CoroutineContext> featureSourceProvider,
      Provider<HttpClientProvider> featureRegionProvider,
      Provider<ReadWriteKeyedPrefs> featureDeviceProvider) {
    this.featureSourceProvider = featureSourceProvider;
    this.featureRegionProvider = featureRegionProvider;
    this.featureDeviceProvider = featureDeviceProvider;
  }

  @Override
  public FeatureConfigStore get() {
    // All three providers are queried on every call, and this object keeps none of the resolved
    // values.
    return featureConfigRepo(featureSourceProvider.get(), featureRegionProvider.get(), featureDeviceProvider.get());
  }

  public static FeatureConfigRepoFactory create(Provider<CoroutineContext> featureSourceProvider,
      Provider<HttpClientProvider> featureRegionProvider,
      Provider<ReadWriteKeyedPrefs> featureDeviceProvider) {
    return new FeatureConfigRepoFactory(featureSourceProvider, featureRegionProvider, featureDeviceProvider);
  }

  public static FeatureConfigStore featureConfigRepo(CoroutineContext featureSource,
      HttpClientProvider featureRegion, ReadWriteKeyedPrefs featureDevice) {
    return Preconditions.checkNotNullFromProvides(AppRepoModule.featureConfigRepo(featureSource, featureRegion, featureDevice));
  }
}
