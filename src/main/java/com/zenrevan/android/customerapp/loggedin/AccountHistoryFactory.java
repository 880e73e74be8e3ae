/*
 * Builds an AccountHistory for the logged-in scope from the current Customer. Each get() asks the
 * customer provider for a value and hands it to LoggedInModule.accountHistory, so nothing is
 * cached in this factory.
 */
package com.zenrevan.android.customerapp.loggedin;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import account.AccountHistory;
import com.zenrevan.android.customerapp.rest.model.Customer;

public final class AccountHistoryFactory implements Factory<AccountHistory> {
  public final Provider<Customer> customerProvider;

  public AccountHistoryFactory(Provider<Customer> customerProvider) {
    this.customerProvider = customerProvider;
  }

  @Override
  public AccountHistory get() {
    return accountHistory(customerProvider.get());
  }

  /**
   * Static so that a caller already holding a Customer can skip the provider. The module's return
   * value passes through Preconditions.checkNotNullFromProvides before it is handed back.
   */
  public static AccountHistory accountHistory(Customer customer) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.accountHistory(customer));
  }

  public static AccountHistoryFactory create(Provider<Customer> customerProvider) {
    return new AccountHistoryFactory(customerProvider);
  }
}
