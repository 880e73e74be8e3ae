/*
 * Bundles what the profile interactor reads: the tax document, account history and config
 * repositories, the current AppConfig, build config and customer auth, and flags that turn GST,
 * language choice and design-system UI on.
 */
package profile2

import app.customerprofile.TaxDocumentRefresher
import app.customerprofile.TaxDocumentInteractor
import accounthistory.AccountHistoryRepo
import app.config.repo.AppConfigRepository
import `in`.porter.customerapp.shared.base.platform.BuildConfig
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.customerapp.shared.model.CustomerAuth

/**
 * As a data class it compares by value, and copy can produce a variant with one flag changed.
 */
data class ProfileParams(
    val customerProfileRepo: TaxDocumentRefresher,
    val taxDocumentInfoRepo: TaxDocumentInteractor,
    val appConfig: AppConfig,
    val buildConfig: BuildConfig,
    val customerAuth: CustomerAuth,
    val canShowGST: Boolean,
    val canShowChooseLanguage: Boolean,
    val appConfigRepo: AppConfigRepository,
    val accountHistoryRepo: AccountHistoryRepo,
    val isDesignSystemPowered: Boolean
)
