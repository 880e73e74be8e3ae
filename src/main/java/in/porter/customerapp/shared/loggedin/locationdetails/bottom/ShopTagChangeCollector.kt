package `in`.porter.customerapp.shared.loggedin.locationdetails.bottom

import kotlinx.coroutines.launch

internal suspend fun LocationDetailsBottomInteractor.ShopTagChangeCollector(enabled: Boolean) {
    analytics.logFavTagTap(
        isGranted = enabled,
        favTag = currState.favPlaceTags.shopTag,
        type = locationDetailsType
    )
    // Tracking is launched separately so it never holds up the state update, and its currState
    // read may run after that update.
    launch {
        trackFavTagTap(
            tag = currState.favPlaceTags.shopTag,
            isSelected = enabled
        )
    }
    // only the shop tag is set, the other tag selections keep their defaults
    val updatedTags = favPlaceTagsWithSelection(isShopSelected = enabled)
    reducer.updateFavPlaceTags(updatedTags)
}
