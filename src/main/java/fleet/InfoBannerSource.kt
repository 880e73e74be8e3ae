package fleet

/**
 * What an info banner is about: a fleet (FleetType) or a booking option (BookingOption).
 */
sealed interface InfoBannerSource
