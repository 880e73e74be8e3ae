/*
 * Builds a ChuckerInterceptor by resolving the application and BuildConfig providers and passing
 * both to NetworkModule. The static method is the single place that calls the module, and get()
 * reaches it with freshly resolved arguments.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import com.chuckerteam.chucker.api.ChuckerInterceptor;
import com.zenrevan.android.customerapp.PorterApplication;
import in.porter.customerapp.shared.base.platform.BuildConfig;

/**
 * Supplies ChuckerInterceptor from NetworkModule, using the application instance and BuildConfig. This class
 * does no checks of its own on either value.
 */
public final class ChuckerInterceptorFactory implements Factory<ChuckerInterceptor> {
  private final NetworkModule module;

  private final Provider<PorterApplication> applicationProvider;

  private final Provider<BuildConfig> buildConfigProvider;

  public ChuckerInterceptorFactory(NetworkModule module,
      Provider<PorterApplication> applicationProvider,
      Provider<BuildConfig> buildConfigProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
    this.buildConfigProvider = buildConfigProvider;
  }

  @Override
  public ChuckerInterceptor get() {
    // Arguments are evaluated left to right, so the application provider is resolved before the
    // BuildConfig provider. A provider that throws stops the call before the module runs.
    return provideChuckerInterceptor$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, applicationProvider.get(), buildConfigProvider.get());
  }

  public static ChuckerInterceptorFactory create(NetworkModule module,
      Provider<PorterApplication> applicationProvider,
      Provider<BuildConfig> buildConfigProvider) {
    return new ChuckerInterceptorFactory(module, applicationProvider, buildConfigProvider);
  }

  public static ChuckerInterceptor provideChuckerInterceptor$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      NetworkModule instance, PorterApplication application, BuildConfig buildConfig) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides, and that
    // call's result is what callers receive.
    return Preconditions.checkNotNullFromProvides(instance.provideChuckerInterceptor$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(application, buildConfig));
  }
}
