/*
 * Gives callers one place to change home-screen fields that HomeStateStore has no setter for. Each
 * method builds a reducer and hands it to the store's updateReducerState. Most use an inline copy
 * lambda, and two use the named reducer classes instead.
 */
package booking.home.state

import subscription.model.SubscriptionState

class HomeStateUpdater(
        private val store: HomeStateStore
) {
    suspend fun setCanShowPromotions(canShowPromotions: Boolean) =
        store.updateReducerState { state ->
            state.copy(canShowPromotions = canShowPromotions)
        }

    suspend fun setPromotionsAvailable(arePromotionsAvailable: Boolean) =
        store.updateReducerState { state ->
            state.copy(isPromotionsAvailable = arePromotionsAvailable)
        }

    suspend fun updateCanShowBookingAction(canShowBookingAction: Boolean) =
        store.updateReducerState { state ->
            state.copy(canShowBookingAction = canShowBookingAction)
        }

    suspend fun updateIsIxdaVoAttached(isIxdaVoAttached: Boolean) =
        store.updateReducerState { state ->
            state.copy(isIxdaVoAttached = isIxdaVoAttached)
        }

    suspend fun updateIsIxdaVoLoaded(isIxdaVoLoaded: Boolean) =
        store.updateReducerState { state ->
            state.copy(isIxdaVoLoaded = isIxdaVoLoaded)
        }

    /**
     * The coin count is stored as given, with no range check, so zero or negative values pass
     * straight through.
     */
    suspend fun updatePorterRewardCoins(coins : Int) =
        store.updateReducerState(PorterRewardCoinsReducer(coins))

    /**
     * MultiActionReducer accepts Any?, but this method only ever gives it a SubscriptionState, so
     * its cast succeeds.
     */
    suspend fun updateSubscriptionInfo(subscriptionInfo : SubscriptionState) =
        store.updateReducerState(MultiActionReducer(subscriptionInfo))

    suspend fun updateOffersCarouselVisible(isVisible: Boolean) =
        store.updateReducerState { state ->
            state.copy(shouldShowOffersCarousel = isVisible)
        }
}
