package `in`.porter.customerapp.shared.loggedin.booking.home

import app.appupdate.RemoteConfigRepository
import app.banner2.BannerInfoStream
import app.country.CountryProvider
import app.home.HomeEvents
import app.home.HomeVM
import app.homerouting.HomeListener
import app.offerdetails.OfferDetailsListener
import app.offers4.OffersCarousel
import app.pickup.PickUpZone
import app.pickup.model.Serviceability
import ixdavo.IxdaVoParams
import app.regions.IxdaVoRegionsRepo
import app.services.PorterService
import booking.home.state.HomeState
import booking.home.state.HomeStateUpdater
import `in`.porter.customerapp.shared.loggedin.booking.calnotor.CalnoTorActions
import `in`.porter.customerapp.shared.model.AppConfig
import `in`.porter.kmputils.commons.country.domain.entities.Country
import `in`.porter.kmputils.flux.base.interactorv2.BaseStateVMInteractor
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged

internal class HomeInteractor(
    private val dependencies: HomeParams,
    private val pickupPlaceTapper: HomeEvents,
    private val listener: HomeListener,
    private val ixdaVoRegionsRepo: IxdaVoRegionsRepo,
    private val bannerInfoStream: BannerInfoStream,
    private val stateUpdater: HomeStateUpdater,
    private val remoteConfigRepo: RemoteConfigRepository,
) : BaseStateVMInteractor<HomeParams, HomeState, HomeVM>() {

    companion object

    inner class BackgroundCollector {
        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeBackground(
                maybeGetBlackListInfoStream().distinctUntilChanged(),
                BlackListInfoCollector()
            )
        }
    }

    inner class BannerInfoCollector {
        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeBackground(
                bannerInfoStream().distinctUntilChanged(),
                BannerInfoCoroutine()
            )
        }
    }

    inner class CalnoTorListener : CalnoTorActions.PickupSearchActions {

        override fun onPickupSearchRequest() {
            listener.onPickupRequest()
        }

        override fun onSavedAddressSelected(uuid: String) {
            listener.onSavedAddressSelected(uuid)
        }

        override fun onSavedAddressesPageRequest() {
            listener.onSavedAddressesPageRequest()
        }

    }

    inner class OfferDetailsPageListener : OfferDetailsListener {
        override fun onOfferDetailsPageRequest(bottomSheetDetails: OffersCarousel.OffersBottomSheetDetails) {
            listener.onOfferDetailsPageRequest(bottomSheetDetails)
        }
    }

    inner class PickupPlaceAvailabilityCollector {
        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeBackground(
                dependencies.homeRepo.pickupPlaceAvailabilityRepo.values.distinctUntilChanged(),
                PickUpAvailableCoroutine()
            )
        }
    }

    inner class HomeOrderCollector {

        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeForeground(
                dependencies.homeRepo.homeOrderRepo.values.pickupPlaceFlow().distinctUntilChanged(),
                PickupPlaceStreamCoroutine()
            )
        }
    }

    inner class PorterPlaceFailureCollector {
        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeBackground(
                dependencies.homeRepo.porterPlaceFailureRepo.values.distinctUntilChanged(),
                PorterPlaceFailureCoroutine()
            )
        }
    }

    inner class StateCollector {
        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeBackground(
                stateStream.rewardCoinsNudgeFlow().distinctUntilChanged(),
                RewardCoinsNudgeCoroutine()
            )
        }
    }

    inner class PorterRewardCoinsTapHandler {
        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeForeground(
                pickupPlaceTapper.didTapPorterRewardCoins(),
                RewardCoinsTapCoroutine()
            )
        }
    }

    /**
     * Unlike the other collectors, repeated equal reward values are not filtered, so each one is
     * handled.
     */
    inner class PorterRewardCollector {
        suspend operator fun invoke() {
            this@HomeInteractor.collectSafeBackground(
                dependencies.porterRewardRepo.values,
                PorterRewardUpdateCoroutine()
            )
        }
    }

    /**
     * This is a data class so that distinctUntilChanged compares all four fields. An update is
     * skipped only when every field is equal.
     */
    data class IxdaVoData(
        val appConfig: AppConfig,
        val serviceabilityStatus: Serviceability,
        val isBookingAllowed: Boolean,
        val ixdaVoRegionsList: List<PickUpZone>
    )

    inner class IxdaVoManager {
        suspend operator fun invoke() {
            // combine emits nothing until all four streams have produced a value. After that, any
            // change re-emits the whole tuple.
            this@HomeInteractor.collectSafeForeground(
                combine(
                    dependencies.appConfigRepo.values,
                    dependencies.homeRepo.serviceabilityStatusRepo.values,
                    isBookingAllowedStream(),
                    ixdaVoRegionsRepo.values,
                    ::IxdaVoData
                ).distinctUntilChanged(),
                ServicesTrackingAction()
            )
        }

        private suspend fun attachIxdaVo() {
            router.attachIxdaVo(
                IxdaVoParams(
                    getIxdaVoStream(),
                    dependencies.homeRepo.geoRegionRepo.geoRegionId,
                    dependencies.appConfigRepo.lastValue.showHome3Point0,
                    dependencies.appConfigRepo.lastValue.showNewHome3Point1
                ),
                IxdaVoListener()
            )
            // The flag is set only after the router call returns. If attaching throws, it stays
            // unset.
            stateUpdater.updateIsIxdaVoAttached(true)
        }

        /**
         * These names are fixed per type and do not depend on the service titles.
         */
        private fun fetchServices(services: List<PorterService>): List<String> =
            services.map {
                when (it) {
                    is PorterService.TwoWheeler -> "TwoWheeler"
                    is PorterService.Trucks -> "Trucks"
                    is PorterService.HouseShifting -> "HouseShifting"
                    is PorterService.PartTruckLoad -> "PartTruckLoad"
                    is PorterService.Compact -> "Compact"
                }
            }

        private fun fetchServicesTitles(services: List<PorterService>) = services.map { it.title }

        private fun getAvailableServices(
            config: AppConfig,
            serviceabilityStatus: Serviceability,
            isBookingAllowed: Boolean,
            ixdaVoRegionsList: List<PickUpZone>
        ): List<PorterService> {
            // When booking is not allowed, no service is shown, whatever the config or zones.
            if (!isBookingAllowed) return emptyList()
            // Position of each service type in the config, used to restore the config's order at the end
            val serviceOrder = config.services.withIndex().associate { it.value::class to it.index }
            var services = when (serviceabilityStatus) {
                Serviceability.Serviceable -> config.services
                is Serviceability.PartiallyServiceable -> config.services.filter {
                    it !is PorterService.Trucks && it !is PorterService.TwoWheeler
                }
            }
            val isCourierCountry = CountryProvider.country == Country.CourierCountry
            // The courier rule applies only when the country is the courier country and the remote
            // flag is on. Otherwise part truck load follows the geo validation rule, or stays as
            // configured when validation is off.
            if (!isCourierCountry || !remoteConfigRepo.remoteConfig.showCourierBasedOnTwoWheeler) {
                if (config.isNIGeoValidationEnabled) {
                    // Part truck load is offered only where an intercity courier zone has a pickup polygon
                    services = services.filter { it !is PorterService.PartTruckLoad }.let { filtered ->
                        val intercityZone = ixdaVoRegionsList.firstOrNull { it is PickUpZone.IntercityCourier }
                        // Only the first intercity courier zone is checked. If that zone has no
                        // polygon, later zones are not considered.
                        val partTruckLoad = if (intercityZone?.pickUpPolygon != null) {
                            config.intercityCourierConfig.toPartTruckLoad()
                        } else {
                            null
                        }
                        // The added entry goes to the end for now, and the final sort moves it
                        // back to its config position.
                        partTruckLoad?.let { filtered + it } ?: filtered
                    }
                }
            } else {
                // Courier is offered alongside two wheelers
                services = services.filter { it !is PorterService.PartTruckLoad }.let { filtered ->
                    val partTruckLoad = if (filtered.firstOrNull { it is PorterService.TwoWheeler } != null) {
                        config.intercityCourierConfig.toPartTruckLoad()
                    } else {
                        null
                    }
                    partTruckLoad?.let { filtered + it } ?: filtered
                }
            }
            if (config.isNIGeoValidationEnabled) {
                // House shifting is offered only where a house shifting zone has a pickup polygon
                services = services.filter { it !is PorterService.HouseShifting }.let { filtered ->
                    val houseShiftingZone = ixdaVoRegionsList.firstOrNull { it is PickUpZone.HouseShifting }
                    // As with part truck load, only the first house shifting zone's polygon
                    // decides. Any configured house shifting entry is always replaced by one built
                    // from the card config.
                    val houseShifting = if (houseShiftingZone?.pickUpPolygon != null) {
                        config.houseShiftingCardConfig.toHouseShifting()
                    } else {
                        null
                    }
                    houseShifting?.let { filtered + it } ?: filtered
                }
            }
            // Services added after filtering are placed by their type's index in the config. A
            // type missing from the config gets a null key and sorts first. The sort is stable, so
            // equal keys keep their order.
            return services.sortedBy { serviceOrder[it::class] }
        }
    }
}
