package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import kotlinx.coroutines.launch

internal suspend fun LocationDetailsBottomInteractor.ShopTagChangeCollector(enabled: Boolean) {
    analytics.logFavTagTap(
        tagToUpdate = currState.favPlaceTags.shopTag,
        tagValue = enabled,
        locationDetailsType = locationDetailsType
    )
    // Tracking is launched separately so it never holds up the state update, and its currState
    // read may run after that update.
    launch {
        trackFavTagTap(
            tag = currState.favPlaceTags.shopTag,
            value = enabled
        )
    }
    // only the shop tag is set, the other tag selections keep their defaults
    val updatedTags = withFavTagSelection(shopTag = enabled)
    stateVM.updateFavPlaceTags(updatedTags)
}
