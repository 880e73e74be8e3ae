/*
 * Supplies CustomerAuth by reading a Customer from its provider on each get() and passing it to
 * LoggedInBuilder.LoggedInModule.customerAuth. The static customerAuth runs the same step without
 * a factory instance, and its result goes through Preconditions.checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import com.zenrevan.android.customerapp.model.CustomerAuth;
import com.zenrevan.android.customerapp.rest.model.Customer;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CustomerAuthFactory implements Factory<CustomerAuth> {
  public final Provider<Customer> customerProvider;

  public CustomerAuthFactory(Provider<Customer> customerProvider) {
    this.customerProvider = customerProvider;
  }

  @Override
  public CustomerAuth get() {
    return customerAuth(customerProvider.get());
  }

  public static CustomerAuthFactory create(Provider<Customer> customerProvider) {
    return new CustomerAuthFactory(customerProvider);
  }

  public static CustomerAuth customerAuth(Customer customer) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.customerAuth(customer));
  }
}
