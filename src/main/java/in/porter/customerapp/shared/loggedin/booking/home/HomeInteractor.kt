package `in`.porter.customerapp.shared.loggedin.booking.home

import app.navigation.ServiceItem
import app.pickup.PickUpZone
import app.pickup.model.Serviceability
import app.promotions.model.Promotion
import app.promotions.model.Promotions
import app.promotions7.PromoCardItem
import booking.home.state.HomeState
import `in`.porter.customerapp.shared.model.AppConfig
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import subscription.model.SubscriptionState

class HomeInteractor {
    data class IxdaVoData(
        val appConfig: AppConfig,
        val serviceabilityStatus: Serviceability,
        val isBookingAllowed: Boolean,
        val ixdaVoRegionsList: List<PickUpZone>
    )

    // 1. On receiving config and serviceability, process the available services and send tracking events.
    private inner class IxdaVoHandler {

        // 1.1 Based on serviceability, decide the final list of services to display.
        private fun getAvailableServices(
            appConfig: AppConfig,
            serviceabilityStatus: Serviceability,
            bookingAllowed: Boolean,
            ixdaVoRegionsList: List<PickUpZone>
        ): List<ServiceItem> {
            // Keeps the order of appConfig.services. Each service is added at most once.
            val displayServices = ArrayList<ServiceItem>()
            // Duplicate zone ids collapse into one entry. An empty zone list gives an empty set.
            val selectedPickupGeoRegionIds =
                ixdaVoRegionsList.map { it.id }.toSet()
            appConfig.services.forEach {

                // Written for every configured service before filtering, so hidden services are
                // recorded too. Keys come from the title, so two services sharing a title
                // overwrite each other's entries.
                lifecycleHelper.updateChildState(
                    mapOf(
                        "${it.title}_available_to_offer_in_available_regions" to
                            it.isServiceAvailableToOfferInServiceableRegionsOrNotConfigured,
                        "${it.title}_available_to_offer_in_available_zones" to
                            it.isServiceAvailableToOfferInAddedZonesOrNotConfigured(
                                addedRegionIds = selectedPickupGeoRegionIds
                            )
                    )
                )

                // With no guard config, AREA_SPECIFIC needs both the region and the zone check,
                // while CITY needs only the region check. The status holds one value, so at most
                // one of these two adds runs.
                if (it.guardConfig == null) {
                    // Default case when either the config is not passed or both are passed.
                    if (serviceabilityStatus == Serviceability.AREA_SPECIFIC && bookingAllowed &&
                        it.isServiceAvailableToOfferInServiceableRegionsOrNotConfigured &&
                        it.isServiceAvailableToOfferInAddedZonesOrNotConfigured(selectedPickupGeoRegionIds)
                    ) {
                        displayServices.add(it)
                    }
                    if (serviceabilityStatus == Serviceability.CITY && bookingAllowed &&
                        it.isServiceAvailableToOfferInServiceableRegionsOrNotConfigured
                    ) {
                        displayServices.add(it)
                    }
                } else {
                    // Either of them are passed in the config.
                    val guardConfig = it.guardConfig
                    // With a guard config, AREA_SPECIFIC shows the service when both region and
                    // zone checks pass, or, when areaSpecificOfferings is false, without either
                    // check. CITY shows it only when nationwideOfferings is false and the region
                    // check passes. bookingAllowed false always hides the service.
                    if ((it.isServiceAvailableToOfferInServiceableRegionsOrNotConfigured && serviceabilityStatus == Serviceability.AREA_SPECIFIC && bookingAllowed &&
                            it.isServiceAvailableToOfferInAddedZonesOrNotConfigured(
                                selectedPickupGeoRegionIds
                            )) ||
                        !guardConfig.areaSpecificOfferings &&
                        serviceabilityStatus == Serviceability.AREA_SPECIFIC && bookingAllowed
                    ) {
                        displayServices.add(it)
                    } else if (!guardConfig.nationwideOfferings &&
                        serviceabilityStatus == Serviceability.CITY && bookingAllowed &&
                        it.isServiceAvailableToOfferInServiceableRegionsOrNotConfigured
                    ) {
                        displayServices.add(it)
                    }
                }
            }
            return displayServices
        }

        private inner class ServicesTrackingAction {

            // 1.2 Track the configured and the available services, then publish the available ones.
            suspend operator fun invoke(
                data: IxdaVoData
            ) {
                // Read once and shared by all three tracking calls, so they report the same
                // region.
                val serviceableRegionIds =
                    dependencies.homeRepo.geoRegionRepo.geoRegionId
                // Positional destructuring follows the field order of IxdaVoData.
                // Reordering its fields changes which value each name gets here.
                val (
                    appConfig,
                    serviceabilityStatus,
                    bookingAllowed,
                    ixdaVoRegionsList
                ) = data
                // Sends every configured service, before the availability filter runs.
                analytics.trackIxdaVo(
                    services = appConfig.services.fetchServices(),
                    geoRegionId = serviceableRegionIds,
                    serviceabilityStatus = serviceabilityStatus
                )

                /**
                 * Create a list containing the services to be shown to the user based on serviceability status.
                 */
                val displayServices = getAvailableServices(
                    appConfig = appConfig,
                    serviceabilityStatus = serviceabilityStatus,
                    bookingAllowed = bookingAllowed,
                    ixdaVoRegionsList = ixdaVoRegionsList
                )

                // Track the number and order of the service tiles
                val serviceTiles = appConfig.services.fetchServicesTitles()
                // The tile sequence and count come from all configured services, not from
                // displayServices. For example, 6 configured and 4 shown still records 6.
                lifecycleHelper.updateChildState(
                    mapOf(
                        "services_loaded_seq" to serviceTiles,
                        "num_service_tile_load" to serviceTiles.size
                    )
                )
                // The flag only picks which event is sent. Both calls get the same arguments.
                if (appConfig.isNIGeoValidationEnabled) {
                    analytics.trackAvailableIxdaVoV2(
                        services = displayServices.fetchServices(),
                        geoRegionId = serviceableRegionIds,
                        serviceabilityStatus = serviceabilityStatus,
                        bookingAllowed = bookingAllowed
                    )
                } else {
                    analytics.trackAvailableIxdaVo(
                        services = displayServices.fetchServices(),
                        geoRegionId = serviceableRegionIds,
                        serviceabilityStatus = serviceabilityStatus,
                        bookingAllowed = bookingAllowed
                    )
                }

                // 1.3 Publish the available services.
                pickupSuggestionsState.tryEmit(displayServices)

                // 1.4 Attach porter services if they are not attached yet.
                if (!currState.isIxdaVoAttached) attachIxdaVo()
            }
        }

        // 1.5 MAPPER
        // Combine config, serviceability, booking permission and regions into a new type to pass on further.
        private inner class ServicesStateMapper {
            suspend operator fun invoke(
                appConfig: AppConfig,
                serviceabilityStatus: Serviceability,
                bookingAllowed: Boolean,
                ixdaVoRegionsList: List<PickUpZone>
            ): IxdaVoData {
                // Arguments are positional and must follow the field order of IxdaVoData.
                return IxdaVoData(appConfig, serviceabilityStatus, bookingAllowed, ixdaVoRegionsList)
            }
        }
    }

    // 2. Records that porter services have loaded.
    private inner class IxdaVoListenerImpl {
        private inner class IxdaVoLoadedUpdater {
            suspend operator fun invoke() {
                // Only ever sets the flag to true. Nothing here clears it.
                homeServicesUpdater.updateIsIxdaVoLoaded(true)
            }
        }
    }

    private inner class PromoCardJob {
        private inner class PromoCardStep2 {
            suspend operator fun invoke() {
                PromoReposHandler()()
            }
        }
        private inner class PromoCardStep3 {
            suspend operator fun invoke() {
                PromoCardHandler()()
            }
        }
        private inner class PromoCardStep4 {
            suspend operator fun invoke() {
                PromoCardToggleHandler()()
            }
        }
        private inner class PromoCardStep5 {
            suspend operator fun invoke() {
                PromotionsStateCollector()()
            }
        }
    }

    private inner class PromoCardToggleHandler {

        @Suppress("EmptyFunctionBlock")
        suspend operator fun invoke() {
        }

        // True when there are promo card items and the toggle state is on.
        inner class PromoCardToggleMapper {
            suspend operator fun invoke(
                promoCardItemList: List<PromoCardItem>,
                promoCardAbState: Boolean
            ): Boolean {
                // An empty item list gives false whatever the toggle state is.
                return promoCardItemList.isNotEmpty() && promoCardAbState
            }
        }
    }

    private inner class PromoReposHandler {

        @Suppress("EmptyFunctionBlock")
        suspend operator fun invoke() {
        }

        /**
         * Each Promotions emission becomes exactly one list emission.
         */
        fun Flow<Promotions>.promotionsStepZero(): Flow<List<Promotion>> = map {
            it.promotions
        }
    }

    /**
     * Each HomeState emission becomes exactly one SubscriptionState emission, and repeated values
     * are not filtered.
     */
    fun Flow<HomeState>.getSubscriptionInfoStream(): Flow<SubscriptionState> = map {
        it.subscriptionInfo
    }
}
