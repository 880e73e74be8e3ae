/*
 * Supplies the vendor-side checkout payment interactor by taking a parent component, a renderer
 * and the checkout dependency from providers and passing them to CheckoutPaymentModule. get does
 * no caching itself; the component wraps this factory in DoubleCheck for that. The module's result
 * passes through checkNotNullFromProvides, so a null fails here at once instead of reaching later
 * users.
 */
package app.checkout;

import in.porter.kmputils.payments.vendors.checkout.CheckoutPaymentInteractor;
import app.checkout.CheckoutPaymentViewBuilder.CheckoutPaymentDependencies;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

import checkout.CheckoutPaymentDependency;
import checkout2.CheckoutPaymentRenderer;

public final class VendorCheckoutPaymentInteractorFactory implements Factory<CheckoutPaymentInteractor> {
  @Override
  public CheckoutPaymentInteractor get() {
    // Reads each provider once per call, in the order parent component, renderer, dependency.
    return provideCheckoutPaymentInteractorMP(parentComponentProvider.get(), configProvider.get(), dependencyProvider.get());
  }

  public static VendorCheckoutPaymentInteractorFactory create(
      Provider<CheckoutPaymentDependencies> parentComponentProvider,
      Provider<CheckoutPaymentRenderer> configProvider,
      Provider<CheckoutPaymentDependency> dependencyProvider) {
    return new VendorCheckoutPaymentInteractorFactory(parentComponentProvider, configProvider, dependencyProvider);
  }

  public static CheckoutPaymentInteractor provideCheckoutPaymentInteractorMP(
      CheckoutPaymentDependencies parentComponent, CheckoutPaymentRenderer config,
      CheckoutPaymentDependency dependency) {
    // Throws on a null from the module; otherwise the value is returned as it is.
    return Preconditions.checkNotNullFromProvides(CheckoutPaymentModule.provideCheckoutPaymentInteractorMP(parentComponent, config, dependency));
  }

  public VendorCheckoutPaymentInteractorFactory(
      Provider<CheckoutPaymentDependencies> parentComponentProvider,
      Provider<CheckoutPaymentRenderer> configProvider,
      Provider<CheckoutPaymentDependency> dependencyProvider) {
    this.parentComponentProvider = parentComponentProvider;
    this.configProvider = configProvider;
    this.dependencyProvider = dependencyProvider;
  }

  public final Provider<CheckoutPaymentDependencies> parentComponentProvider;

  public final Provider<CheckoutPaymentRenderer> configProvider;

  public final Provider<CheckoutPaymentDependency> dependencyProvider;
}
