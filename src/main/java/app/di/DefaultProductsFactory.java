/*
 * Supplies a DefaultProductsProvider that AppModule builds from the PorterApplication instance.
 * get() resolves the application and forwards to the static method. Callers that already hold the
 * module and the application can use that method directly.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.tracing5.DefaultProductsProvider;
import com.zenrevan.android.customerapp.PorterApplication;

public final class DefaultProductsFactory implements Factory<DefaultProductsProvider> {
  private final AppModule module;

  private final Provider<PorterApplication> applicationProvider;

  public DefaultProductsFactory(AppModule module,
      Provider<PorterApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultProductsProvider get() {
    return getDefaultProducts(module, applicationProvider.get());
  }

  public static DefaultProductsFactory create(AppModule module,
      Provider<PorterApplication> applicationProvider) {
    return new DefaultProductsFactory(module, applicationProvider);
  }

  public static DefaultProductsProvider getDefaultProducts(AppModule instance, PorterApplication application) {
    // No caching happens here, and the module method runs on each call.
    return Preconditions.checkNotNullFromProvides(instance.getDefaultProducts(application));
  }
}
