/*
 * Supplies HasBusinessCustomerDetails, built by LoggedInModule from a TaxDocumentRefresher as its
 * only input. get() reads taxDocumentRefresherProvider once per call and delegates.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.customerprofile.TaxDocumentRefresher;
import app.loggedin.usecases.HasBusinessCustomerDetails;
import inject.Factory;
import inject.Preconditions;
import inject.Provider;

public final class BusinessCustomerCheckFactory implements Factory<HasBusinessCustomerDetails>  {
  private final Provider<TaxDocumentRefresher> taxDocumentRefresherProvider;

  public BusinessCustomerCheckFactory(
      Provider<TaxDocumentRefresher> taxDocumentRefresherProvider) {
    this.taxDocumentRefresherProvider = taxDocumentRefresherProvider;
  }

  @Override public HasBusinessCustomerDetails get() {
    return providesIsBussinessCustomer(taxDocumentRefresherProvider.get());
  }

  /**
   * Can be called directly with a TaxDocumentRefresher already in hand; the result is returned
   * after checkNotNullFromProvides.
   */
  public static HasBusinessCustomerDetails providesIsBussinessCustomer(
      TaxDocumentRefresher taxDocumentRefresher) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.providesIsBussinessCustomer(taxDocumentRefresher));
  }
}
