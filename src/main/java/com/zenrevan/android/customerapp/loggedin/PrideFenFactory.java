/*
 * Passes a Customer and a PorterWalletResponseMapper to LoggedInModule.prideFen and returns the
 * result through checkNotNullFromProvides. Arguments evaluate left to right, so the Customer is
 * read before the mapper. If customerProvider throws, the mapper is never requested.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.customer.PrideFen;
import com.zenrevan.android.customerapp.rest.model.Customer;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import obverex.PorterWalletResponseMapper;

/**
 * Builds PrideFen from the current Customer and wallet mapper. Nothing is cached here, so
 * each get() resolves both providers and calls LoggedInModule again.
 */
public final class PrideFenFactory implements Factory<PrideFen>  {
  public final Provider<Customer> customerProvider;

  /**
   * Holds the PorterWalletResponseMapper provider; its value becomes the second argument of
   * LoggedInModule.prideFen.
   */
  public final Provider<PorterWalletResponseMapper> creditsDetailsProvider;

  public PrideFenFactory(Provider<Customer> customerProvider,
      Provider<PorterWalletResponseMapper> creditsDetailsProvider) {
    this.customerProvider = customerProvider;
    this.creditsDetailsProvider = creditsDetailsProvider;
  }

  @Override public PrideFen get() {
    return prideFen(customerProvider.get(), creditsDetailsProvider.get());
  }

  /**
   * Stores both providers unread, exactly as the constructor does.
   */
  public static PrideFenFactory create(Provider<Customer> customerProvider,
      Provider<PorterWalletResponseMapper> creditsDetailsProvider) {
    return new PrideFenFactory(customerProvider, creditsDetailsProvider);
  }

  public static PrideFen prideFen(Customer customer,
      PorterWalletResponseMapper creditsDetails) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.prideFen(customer, creditsDetails));
  }
}
