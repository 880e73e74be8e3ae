/*
 * Holds the home screen's HomeState in a StateViewModel that runs on the given dispatcher,
 * starting from a fixed initial state. Each setter passes updateState a lambda that copies the
 * current state with one or two fields replaced, so all other fields carry over unchanged.
 * updateReducerState lets callers such as HomeStateUpdater apply a reducer of their own for fields
 * that have no setter here.
 */
package booking.home.state

import app.flow.StateViewModel
import app.booking.options.IllustrationType
import app.customer.Place2 as Place
import app.rewards2.BannerItem
import app.pickup.model.Serviceability
import appupdate.AppUpdateInfo
import kotlinx.coroutines.CoroutineDispatcher

/**
 * Every setter is a suspend function, so it must be called from a coroutine; the dispatcher is
 * only passed on to StateViewModel.
 */
class HomeStateStore(
        dispatcher: CoroutineDispatcher
) : StateViewModel<HomeState>(dispatcher) {

    /**
     * These 29 arguments bind to HomeState's constructor by position, not by name. Adding or
     * reordering constructor parameters would move these values onto other fields, with no compile
     * error while the types still match.
     */
    override val initState: HomeState = HomeState(
            true, false, null, false, null,
            false, false, null, null, false,
            false, false, AppUpdateInfo.DomainNoUpdate, false, Serviceability.Serviceable,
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
     * Both fields come from one value, so they cannot disagree. isPickUpPlaceServiceable is true
     * only for Serviceability.Serviceable and false for every other result.
     */
    suspend fun setServiceabilityStatus(serviceabilityStatus: Serviceability) = updateState { state ->
        state.copy(
                serviceabilityStatus = serviceabilityStatus,
                isPickUpPlaceServiceable = serviceabilityStatus is Serviceability.Serviceable
        )
    }
    /**
     * A null path is stored as given and clears any earlier path.
     */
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
    /**
     * Passing null clears the stored pickup address rather than keeping the old one.
     */
    suspend fun updatePickupAddress(pickupAddress: Place?) = updateState {
        it.copy(pickupAddress = pickupAddress)
    }
    /**
     * Passes the caller's reducer on unchanged, so the reducer alone decides which fields change;
     * every HomeStateUpdater method goes through here.
     */
    suspend fun updateReducerState(reducer: (HomeState) -> HomeState) = updateState(reducer)
    suspend fun updateRewardsBannerDetails(rewardsBannerDetails : BannerItem.BannerDetailsDM?) = updateState {
        it.copy(rewardsBannerDetails = rewardsBannerDetails)
    }
    suspend fun updateIsPickUpPlaceAvailable(isPickUpPlaceAvailable : Boolean) = updateState {
        it.copy(isPickUpPlaceAvailable = isPickUpPlaceAvailable)
    }
    suspend fun updateIsUnserviceableError(isUnserviceableError : Boolean) = updateState {
        it.copy(isUnserviceableError = isUnserviceableError)
    }

    suspend fun updateShouldShowLoader(shouldShowLoader : Boolean) = updateState {
        it.copy(shouldShowLoader = shouldShowLoader)
    }

    /**
     * The argument is written to porterGoldShown, a field whose name differs from this
     * parameter's.
     */
    suspend fun updatePorterGoldShown(isPorterGoldHamburgerShown : Boolean) = updateState {
        it.copy(porterGoldShown = isPorterGoldHamburgerShown)
    }

    suspend fun updateIsHomeScreenScrolled(value : Boolean) = updateState {
        it.copy(isHomeScreenScrolled = value)
    }

    suspend fun updateIsPromotionsVisible(value: Boolean) = updateState {
        it.copy(isPromotionsVisible = value)
    }
}
