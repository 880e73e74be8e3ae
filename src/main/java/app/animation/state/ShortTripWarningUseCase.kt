/*
 * Decides whether a booking goes ahead when pickup and drop are close together. With no configured
 * threshold, or a distance at or above it, it proceeds at once. Otherwise it builds the warning
 * texts, shows them through the serviceability check, logs the shown event and the chosen button,
 * and returns whether the user chose to proceed.
 */
package app.animation.state

class ShortTripWarningUseCase(
    private val appConfigRepo: app.config.repo.AppConfigStore,
    private val shortTripWarning: drop.warning.ServiceabilityCheck,
    private val analytics: app.analytics.shorttrip.ShortTripWarningLogger
) {
    /**
     * The threshold fills the title's format argument.
     */
    fun getShortTripWarningVM(threshold: Int): drop.warning.ShortTripWarningVM {
        val strings = drop.warning.DropWarningStrings.INSTANCE
        val stringProvider = app.flow.Presenter.stringProvider
        return drop.warning.ShortTripWarningVM(
            title = stringProvider.getString(strings.title, threshold.toString()),
            description = stringProvider.getString(strings.description),
            goBackBtnLabel = stringProvider.getString(strings.goBackBtnLabel),
            proceedBtnLabel = stringProvider.getString(strings.proceedBtnLabel)
        )
    }

    suspend fun handleShortTripWarning(pickupLocation: `in`.porter.customerapp.shared.model.PorterLocation, dropLocation: `in`.porter.customerapp.shared.model.PorterLocation): Boolean {
        val shortTripThreshold = appConfigRepo.lastValue.shortTripThreshold
        if (shortTripThreshold == null) return true
        val thresholdInKm = shortTripThreshold
        val distance = animation2.GeoCalculator.computeDistanceBetween(pickupLocation, dropLocation)
        // With a threshold of 2, a distance of 2 skips the warning, while 1.5 shows it.
        if (distance >= thresholdInKm) return true
        
        // Log warning shown
        analytics.logShortTripWarningShown(distance)
        
        val viewModel = getShortTripWarningVM(thresholdInKm)
        val proceedButtonClicked = shortTripWarning(viewModel)
        
        // Log button clicks
        if (proceedButtonClicked == true) {
            analytics.logShortTripProceedClicked(distance)
        } else {
            analytics.logShortTripGoBackClicked(distance)
        }
        
        return proceedButtonClicked == true
    }
}
