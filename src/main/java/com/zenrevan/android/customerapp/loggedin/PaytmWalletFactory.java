/*
 * Supplies a PaytmWallet built by LoggedInModule.paytmWallet from the current Customer and a
 * PaytmWalletMapper. PaytmRepoFactory takes this type as one of its inputs. Each get() reads both
 * providers afresh.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import app.customer.PaytmWallet;
import app.wallet5.PaytmWalletMapper;
import com.zenrevan.android.customerapp.rest.model.Customer;

public final class PaytmWalletFactory implements Factory<PaytmWallet> {
  public final Provider<Customer> customerProvider;

  /**
   * Supplies the PaytmWalletMapper passed second to the module.
   */
  public final Provider<PaytmWalletMapper> paytmConfigProvider;

  public PaytmWalletFactory(Provider<Customer> customerProvider,
      Provider<PaytmWalletMapper> paytmConfigProvider) {
    this.customerProvider = customerProvider;
    this.paytmConfigProvider = paytmConfigProvider;
  }

  @Override
  public PaytmWallet get() {
    // Customer comes first and the mapper second, following the module's parameters.
    return paytmWallet(customerProvider.get(), paytmConfigProvider.get());
  }

  public static PaytmWalletFactory create(Provider<Customer> customerProvider,
      Provider<PaytmWalletMapper> paytmConfigProvider) {
    return new PaytmWalletFactory(customerProvider, paytmConfigProvider);
  }

  public static PaytmWallet paytmWallet(Customer customer, PaytmWalletMapper paytmConfig) {
    // The module's result passes through Preconditions.checkNotNullFromProvides.
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.paytmWallet(customer, paytmConfig));
  }
}
