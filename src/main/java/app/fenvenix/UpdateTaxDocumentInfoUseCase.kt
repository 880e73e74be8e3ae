/*
 * Saves a tax document list only outside India, only when the config has document configs, and
 * only when the list differs from the stored one.
 */
package app.fenvenix

import app.country3.CountryRepo
import app.customerprofile.TaxDocumentInteractor
import app.documents.DocumentsInfo
import app.documents.TaxDocumentInfo
import app.documents.TaxDocumentInfoConfig
import `in`.porter.kmputils.commons.country.domain.entities.Country

class UpdateTaxDocumentInfoUseCase(
  private val taxDocumentInfoRepo: TaxDocumentInteractor,
  private val countryRepo: CountryRepo
) {
  suspend operator fun invoke(
    list: List<DocumentsInfo>,
    taxDocumentInfoConfig: TaxDocumentInfoConfig?,
    taxDocumentInfo: TaxDocumentInfo?
  ) {
    if (countryRepo.country == Country.IndiaCountry) return
    // A null config or null documentConfigs counts as empty and skips the update.
    if (taxDocumentInfoConfig?.documentConfigs.orEmpty().isEmpty()) return
    // Compares with equals, so a null stored info always differs and causes an update.
    if (list != taxDocumentInfo?.documentsInfo) {
      taxDocumentInfoRepo.updateTaxDocumentInfo(list)
    }
  }
}
