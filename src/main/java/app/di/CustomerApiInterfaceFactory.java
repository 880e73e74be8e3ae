/*
 * Supplies the OrderApi by handing a Retrofit to NetworkModule. get() resolves the Retrofit and
 * forwards to the static method, which returns the module's result after
 * Preconditions.checkNotNullFromProvides.
 */
package app.di;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;
import retrofit2.Retrofit;
import app.api.orders.OrderApi;

/**
 * Supplies OrderApi from NetworkModule on top of a Retrofit. The Retrofit provider is resolved
 * again on each get().
 */
public final class CustomerApiInterfaceFactory implements Factory<OrderApi> {
  private final NetworkModule module;

  private final Provider<Retrofit> secondProvider;

  public CustomerApiInterfaceFactory(NetworkModule module, Provider<Retrofit> secondProvider) {
    this.module = module;
    this.secondProvider = secondProvider;
  }

  @Override
  public OrderApi get() {
    // The module is invoked on every call, so repeated get() calls return whatever the module
    // yields each time rather than a stored instance.
    return provideCustomerApiInterface$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(module, secondProvider.get());
  }

  public static CustomerApiInterfaceFactory create(NetworkModule module,
      Provider<Retrofit> secondProvider) {
    return new CustomerApiInterfaceFactory(module, secondProvider);
  }

  public static OrderApi provideCustomerApiInterface$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(
      NetworkModule instance, Retrofit retrofit) {
    return Preconditions.checkNotNullFromProvides(instance.provideCustomerApiInterface$customerApp_V6_41_3_release_6_41_3_1758084961213_productionRelease(retrofit));
  }
}
