/*
 * Sets the presenter field of a checkout payment interactor that already exists to a renderer.
 * injectMembers takes a value from the provider on each call and passes it to the static
 * injectPresenter, which the component also calls directly.
 */
package app.checkout;

import in.porter.kmputils.payments.checkout.CheckoutPaymentInteractor;

import dagger.MembersInjector;
import inject.Provider;

public final class CheckoutPaymentInteractorInjector implements MembersInjector<CheckoutPaymentInteractor> {
  @Override
  public void injectMembers(CheckoutPaymentInteractor instance) {
    injectPresenter(instance, presenterProvider.get());
  }

  public static void injectPresenter(CheckoutPaymentInteractor instance,
      CheckoutUIRenderer presenter) {
    instance.presenter = presenter;
  }

  private CheckoutPaymentInteractorInjector(Provider<CheckoutUIRenderer> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  private Provider<CheckoutUIRenderer> presenterProvider;
}
