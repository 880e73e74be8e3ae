package booking.home.state

import app.flow.StateViewModel
import app.booking.options.IllustrationType
import app.customer.Place2 as Place
import app.rewards2.BannerItem
import app.pickup.model.RegionResult
import appupdate.AppUpdateInfo
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Holds HomeState. Each setter copies the current state and changes only the fields it names.
 */
class HomeStateStore(
        dispatcher: CoroutineDispatcher
) : StateViewModel<HomeState>(dispatcher) {

    /**
     * The arguments are positional, so their order must match HomeState's constructor. Swapping
     * two Booleans still compiles but silently moves a flag.
     */
    override val initState: HomeState = HomeState(
            true, false, null, false, null,
            false, false, null, null, false,
            false, false, AppUpdateInfo.DomainNoUpdate, false, RegionResult.Serviceable,
            false, false, false, false, false,
            false, true, false, false, false,
            false, null, false, null
    )
    suspend fun setAppUpdateState(appUpdateInfo: AppUpdateInfo) = updateState {
        it.copy(appUpdateInfo = appUpdateInfo)
    }
    suspend fun setBlacklisted(isBlacklisted: Boolean) = updateState {
        it.copy(isBlacklisted = isBlacklisted)
    }
    /**
     * Both fields come from one value, so they cannot disagree. isRegionServiceable is true only
     * for RegionResult.Serviceable and false for every other result.
     */
    suspend fun setServiceabilityStatus(serviceabilityStatus: RegionResult) = updateState { state ->
        state.copy(
                isServiceable = serviceabilityStatus,
                isRegionServiceable = serviceabilityStatus is RegionResult.Serviceable
        )
    }
    suspend fun updateBannerAnimationPath(path: String?) = updateState {
        it.copy(bannerAnimationPath = path)
    }
    suspend fun updateCanShowCroppedLoader(canShowCroppedLoader: Boolean) = updateState {
        it.copy(canShowCroppedLoader = canShowCroppedLoader)
    }
    suspend fun updateCanShowFullLoader(canShowFullLoader: Boolean) = updateState {
        it.copy(canShowFullLoader = canShowFullLoader)
    }
    suspend fun updateCanShowPromotionsBanner(canShowPromotionsBanner: Boolean) = updateState {
        it.copy(canShowPromotionsBanner = canShowPromotionsBanner)
    }
    suspend fun updateIllustration(illustration: IllustrationType) = updateState {
        it.copy(illustration = illustration)
    }
    suspend fun updatePickupAddress(pickupAddress: Place?) = updateState {
        it.copy(pickUpPlace = pickupAddress)
    }
    /**
     * Applies any transform the caller supplies to the current state. HomeStateUpdater routes all
     * of its writes through this method.
     */
    suspend fun updateReducerState(reducer: (HomeState) -> HomeState) = updateState(reducer)
    suspend fun updateRewardsBannerDetails(rewardsBannerDetails : BannerItem.BannerDetails?) = updateState {
        it.copy(rewardsBannerDetails = rewardsBannerDetails)
    }
    /**
     * The value is written to isPickUpCallAttached.
     */
    suspend fun updateIsPickUpPlaceAvailable(isPickUpPlaceAvailable : Boolean) = updateState {
        it.copy(isPickUpCallAttached = isPickUpPlaceAvailable)
    }
    suspend fun updateIsUnserviceableError(isUnserviceableError : Boolean) = updateState {
        it.copy(isUnserviceableError = isUnserviceableError)
    }

    suspend fun updateShouldShowLoader(shouldShowLoader : Boolean) = updateState {
        it.copy(homeScreenShouldShowLoader = shouldShowLoader)
    }

    suspend fun updatePorterGoldShown(isPorterGoldHamburgerShown : Boolean) = updateState {
        it.copy(isPorterGoldShown = isPorterGoldHamburgerShown)
    }

    suspend fun updateIsHomeScreenScrolled(value : Boolean) = updateState {
        it.copy(isHomeScreenScrolled = value)
    }

    /**
     * HomeStateUpdater.updateOffersCarouselVisible writes this same field, so whichever call runs
     * last wins.
     */
    suspend fun updateIsPromotionsVisible(value: Boolean) = updateState {
        it.copy(isOffersCarouselVisible = value)
    }
}
