/*
 * Fetches tax document info through the interactor, except when the current country is India. In
 * that case it returns without fetching.
 */
package app.fenvenix

import app.country3.CountryRepo
import app.customerprofile.TaxDocumentInteractor
import `in`.porter.kmputils.commons.country.domain.entities.Country

class FetchTaxDocumentInfoUseCase(
  private val taxDocumentInfoRepo: TaxDocumentInteractor,
  private val countryRepo: CountryRepo
) {
  suspend operator fun invoke() {
    if (countryRepo.country == Country.IndiaCountry) return
    taxDocumentInfoRepo.fetchTaxDocumentInfo()
  }
}
