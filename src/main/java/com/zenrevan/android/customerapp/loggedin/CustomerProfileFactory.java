/*
 * Supplies a CustomerProfile built from a Customer and a CustomerProfileMapper. get() takes one
 * value from each provider, the customer first, and passes both to the static customerProfile.
 * That method delegates to LoggedInBuilder.LoggedInModule.customerProfile and returns the result
 * through Preconditions.checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.customer.CustomerProfile;
import com.zenrevan.android.customerapp.rest.model.Customer;
import com.zenrevan.android.customerapp.rest.model.customerdata.CustomerProfileMapper;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CustomerProfileFactory implements Factory<CustomerProfile> {
  public final Provider<Customer> customerProvider;

  /**
   * Read on every get() along with customerProvider; the factory stores the providers only, never
   * the values they return.
   */
  public final Provider<CustomerProfileMapper> mapperProvider;

  public CustomerProfileFactory(Provider<Customer> customerProvider,
      Provider<CustomerProfileMapper> mapperProvider) {
    this.customerProvider = customerProvider;
    this.mapperProvider = mapperProvider;
  }

  @Override
  public CustomerProfile get() {
    return customerProfile(customerProvider.get(), mapperProvider.get());
  }

  public static CustomerProfileFactory create(Provider<Customer> customerProvider,
      Provider<CustomerProfileMapper> mapperProvider) {
    return new CustomerProfileFactory(customerProvider, mapperProvider);
  }

  public static CustomerProfile customerProfile(Customer customer, CustomerProfileMapper mapper) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.customerProfile(customer, mapper));
  }
}
