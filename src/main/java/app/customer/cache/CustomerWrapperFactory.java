/*
 * Builds a new CustomerCache around a CustomerWrapper on every get() call, asking the provider for
 * the wrapper each time; create and newInstance are static entry points, the second skipping the
 * provider entirely.
 */
package app.customer.cache;

import com.zenrevan.android.customerapp.rest.model.CustomerWrapper;

import inject.Factory;
import inject.Provider;

public final class CustomerWrapperFactory implements Factory<CustomerCache> {
  public final Provider<CustomerWrapper> wrapperProvider;

  public CustomerWrapperFactory(Provider<CustomerWrapper> wrapperProvider) {
    this.wrapperProvider = wrapperProvider;
  }

  @Override
  public CustomerCache get() {
    return newInstance(wrapperProvider.get());
  }

  public static CustomerWrapperFactory create(Provider<CustomerWrapper> wrapperProvider) {
    return new CustomerWrapperFactory(wrapperProvider);
  }

  public static CustomerCache newInstance(CustomerWrapper wrapper) {
    return new CustomerCache(wrapper);
  }
}
