/*
 * Recomputes the GST section and banner from a checkout state and customer profile pair. It
 * decides whether the section may show from both app config and remote config. It also checks
 * whether the profile has a GSTIN and gets the banner state from the handler. It then pushes three
 * flags into child state, logs a snapshot, and writes the banner to the checkout repository last.
 */
package `in`.porter.customerapp.shared.review.checkout

import app.checkout3.CheckoutState
import app.checkout5.GstSectionLog
import app.customer.CustomerProfile
import app.gstdetails.GstData

internal class GstBannerStateUpdater(
    private val interactor: CheckoutInteractor,
    private val handler: CheckoutInteractor.CustomerProfileRepoChangesHandler
) {
    suspend operator fun invoke(it: Pair<CheckoutState, CustomerProfile>) {
        // Only the profile is read; the checkout state half of the pair is ignored.
        val (_, customerProfile) = it
        val gstCheckoutConfig = interactor.appConfigRepository.lastValue.gstCheckoutConfig
        // A missing GST checkout config counts as not showable.
        val canShowGstDetailsSection = gstCheckoutConfig?.canShowGstDetailsSection ?: false

        val canEnableGstSection = interactor.remoteConfigProvider.remoteConfig.ixroVelCheckoutConfig.canEnableGstSection
        val canUpdateGstSectionState = canEnableGstSection && canShowGstDetailsSection

        // The details provider is only queried when the section may be shown at all
        val isGstSectionShown = canUpdateGstSectionState && !interactor.detailsProvider.invoke()

        // A null, empty or whitespace-only GSTIN counts as unavailable, so " " gives false.
        val gstAvailable = !customerProfile.gstin.isNullOrBlank()
        val gstData = GstData(customerProfile.gstin, customerProfile.companyName, customerProfile.gstRegAddress)

        val gstBannerState = handler.getGstBannerState(gstAvailable, gstCheckoutConfig)

        val canShowGstTickerBeSensitised = interactor.getCanShowGstTicker(
            gstCheckoutConfig, gstBannerState
        )

        val rowsMap = mapOf(
            "gst_section_shown" to isGstSectionShown,
            "gst_available" to gstAvailable,
            "gst_price_sensitization_ticker_shown" to canShowGstTickerBeSensitised,
        )
        interactor.childStateUpdater.updateChildState(rowsMap)

        // The log text is built inside a lambda, so the GstSectionLog is created only if the
        // logger evaluates the lambda.
        CheckoutInteractor.logger.info(
            message = { GstSectionLog(
                gstCheckoutConfig,
                canShowGstDetailsSection,
                canEnableGstSection,
                isGstSectionShown,
                gstAvailable,
                gstData,
                gstBannerState,
                canShowGstTickerBeSensitised
            ).invoke().toString() }, tag = "CustomerProfileRepoChangesHandler"
        )
        // The banner is shown only when the section is shown. It is collapsed exactly when the
        // ticker flag is true.
        interactor.checkoutRepository.updateGstBannerState(
            gstBannerState = gstBannerState,
            gstBannerAction = gstData,
            showGstBanner = isGstSectionShown,
            isCollapsed = canShowGstTickerBeSensitised
        )
    }
}
