/*
 * Supplies an IxroVelCampaignImpressionHandler built by LoggedInBuilder.LoggedInModule from a
 * CustomerRepository and an IxroVelRepository. get() resolves both providers, customer repository
 * first, and delegates to the static provide method. That method returns the module result through
 * Preconditions.checkNotNullFromProvides. Instances of this factory are made through its public
 * constructor.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.customer.repo.CustomerRepository;

import ixrovel.IxroVelCampaignImpressionHandler;

import app.gst.adoption.IxroVelRepository;

import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class IxroVelImpressionsHandlerFactory implements Factory<IxroVelCampaignImpressionHandler> {
  public final Provider<CustomerRepository> customerRepositoryProvider;

  public final Provider<IxroVelRepository> ixroVelRepositoryProvider;

  public IxroVelImpressionsHandlerFactory(Provider<CustomerRepository> customerRepositoryProvider,
      Provider<IxroVelRepository> ixroVelRepositoryProvider) {
    this.customerRepositoryProvider = customerRepositoryProvider;
    this.ixroVelRepositoryProvider = ixroVelRepositoryProvider;
  }

  @Override
  public IxroVelCampaignImpressionHandler get() {
    return provideIxroVelImpressionsHandler(customerRepositoryProvider.get(), ixroVelRepositoryProvider.get());
  }

  /**
   * Callers that already hold both repositories can call this directly, without going through the
   * providers.
   */
  public static IxroVelCampaignImpressionHandler provideIxroVelImpressionsHandler(
      CustomerRepository customerRepository, IxroVelRepository ixroVelRepository) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.provideIxroVelImpressionsHandler(customerRepository, ixroVelRepository));
  }
}
