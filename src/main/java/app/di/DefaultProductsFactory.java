package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import products.DefaultProducts;
import com.zenrevan.android.customerapp.PorterApplication;

/**
 * Supplies DefaultProducts from the application instance through AppModule. The application
 * provider is resolved on every get().
 */
public final class DefaultProductsFactory implements Factory<DefaultProducts> {
  private final AppModule module;

  private final Provider<PorterApplication> applicationProvider;

  public DefaultProductsFactory(AppModule module,
      Provider<PorterApplication> applicationProvider) {
    this.module = module;
    this.applicationProvider = applicationProvider;
  }

  @Override
  public DefaultProducts get() {
    return getDefaultProducts(module, applicationProvider.get());
  }

  public static DefaultProductsFactory create(AppModule module,
      Provider<PorterApplication> applicationProvider) {
    return new DefaultProductsFactory(module, applicationProvider);
  }

  /**
   * If the module returns null, the not-null check fails.
   */
  public static DefaultProducts getDefaultProducts(AppModule instance, PorterApplication application) {
    return Preconditions.checkNotNullFromProvides(instance.getDefaultProducts(application));
  }
}
