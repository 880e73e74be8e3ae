/*
 * Builds a FetchTaxDocumentInfoUseCase from a TaxDocumentInteractor and a CountryRepo via
 * LoggedInModule.maybeFetchTaxDocumentInfo, then checks the result with checkNotNullFromProvides.
 */
package com.zenrevan.android.customerapp.loggedin;

import app.country3.CountryRepo;
import app.customerprofile.TaxDocumentInteractor;
import app.fenvenix.FetchTaxDocumentInfoUseCase;
import inject.Preconditions;

public final class TaxDocumentInfoFactory {
  public static FetchTaxDocumentInfoUseCase maybeFetchTaxDocumentInfo(
      TaxDocumentInteractor taxDocumentInfoDoc, CountryRepo countryRepo) {
    return Preconditions.checkNotNullFromProvides(LoggedInBuilder.LoggedInModule.maybeFetchTaxDocumentInfo(taxDocumentInfoDoc, countryRepo));
  }
}
