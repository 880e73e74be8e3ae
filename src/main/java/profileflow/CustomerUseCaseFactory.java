/*
 * Supplies the CustomerGetter that ProfileFlowView.ProfileFlowFactories.customerUseCase makes from
 * a CustomerRepository; RetryRefreshConfigsAfterLanguageChangeFactory takes this type as its
 * customerUseCase input. get() pulls the repository from its provider on each call and delegates
 * to the static method.
 */
package profileflow;

import app.customer.repo.CustomerGetter;
import app.customer.repo.CustomerRepository;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class CustomerUseCaseFactory implements Factory<CustomerGetter> {
  public final Provider<CustomerRepository> customerRepo;

  public CustomerUseCaseFactory(Provider<CustomerRepository> customerRepo) {
    this.customerRepo = customerRepo;
  }

  @Override
  public CustomerGetter get() {
    return customerUseCase(customerRepo.get());
  }

  public static CustomerUseCaseFactory create(Provider<CustomerRepository> customerRepo) {
    return new CustomerUseCaseFactory(customerRepo);
  }

  public static CustomerGetter customerUseCase(CustomerRepository customerRepo) {
    return Preconditions.checkNotNullFromProvides(ProfileFlowView.ProfileFlowFactories.customerUseCase(customerRepo));
  }
}
