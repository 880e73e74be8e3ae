/*
 * Creates the checkout payment interactor from a vendor-side interactor, an Android context and
 * the checkout dependency. The vendor-side type has the same simple name, so it is written out
 * with its full package. get reads each provider once per call and passes the values to
 * newInstance, which builds a new object every time, so nothing is cached here.
 */
package app.checkout;

import in.porter.kmputils.payments.checkout.CheckoutPaymentInteractor;

import inject.Factory;
import inject.Provider;

import checkout.CheckoutPaymentDependency;

public final class CheckoutPaymentInteractorFactory implements Factory<CheckoutPaymentInteractor> {
  @Override
  public CheckoutPaymentInteractor get() {
    return newInstance(vendorInstanceProvider.get(), contextProvider.get(), dependencyProvider.get());
  }

  /**
   * Static so code that already holds the three values can skip the providers; the component's
   * checkoutPaymentRouter calls it this way.
   */
  public static CheckoutPaymentInteractor newInstance(
      in.porter.kmputils.payments.vendors.checkout.CheckoutPaymentInteractor vendorInstance,
      android.content.Context context, CheckoutPaymentDependency dependency) {
    return new CheckoutPaymentInteractor(vendorInstance, context, dependency);
  }

  private CheckoutPaymentInteractorFactory(
      Provider<in.porter.kmputils.payments.vendors.checkout.CheckoutPaymentInteractor> vendorInstanceProvider,
      Provider<android.content.Context> contextProvider,
      Provider<CheckoutPaymentDependency> dependencyProvider) {
    this.vendorInstanceProvider = vendorInstanceProvider;
    this.contextProvider = contextProvider;
    this.dependencyProvider = dependencyProvider;
  }

  private Provider<in.porter.kmputils.payments.vendors.checkout.CheckoutPaymentInteractor> vendorInstanceProvider;

  private Provider<android.content.Context> contextProvider;

  private Provider<CheckoutPaymentDependency> dependencyProvider;
}
