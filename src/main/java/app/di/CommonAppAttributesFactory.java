/*
 * Builds a CommonAppAttributesProvider from the PorterApplication that providerProvider yields,
 * handing construction to AppModule.provideCommonAppAttributes.
 */
package app.di;

import app.logger2.CommonAppAttributesProvider;
import com.zenrevan.android.customerapp.PorterApplication;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CommonAppAttributesFactory implements Factory<CommonAppAttributesProvider> {
  public final AppModule module;

  /**
   * This field yields the application object, which becomes the module method's only argument, not
   * a CommonAppAttributesProvider.
   */
  public final Provider<PorterApplication> providerProvider;

  public CommonAppAttributesFactory(
      AppModule module, Provider<PorterApplication> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  @Override
  public CommonAppAttributesProvider get() {
    return provideCommonAppAttributes(module, providerProvider.get());
  }

  public static CommonAppAttributesFactory create(
      AppModule module, Provider<PorterApplication> providerProvider) {
    return new CommonAppAttributesFactory(module, providerProvider);
  }

  public static CommonAppAttributesProvider provideCommonAppAttributes(
      AppModule instance, PorterApplication application) {
    // The module's return value goes through Preconditions.checkNotNullFromProvides, and whatever
    // that call returns is handed back unchanged.
    return Preconditions.checkNotNullFromProvides(instance.provideCommonAppAttributes(application));
  }
}
