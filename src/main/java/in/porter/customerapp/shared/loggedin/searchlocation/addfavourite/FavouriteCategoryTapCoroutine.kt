package `in`.porter.customerapp.shared.loggedin.searchlocation.addfavourite

import app.favourites.NavTab

/**
 * Logs the category tap, stores the chosen category and then lets the handler update the nick name.
 */
internal class FavouriteCategoryTapCoroutine(
    private val interactor: AddOrEditFavouriteInteractor,
    private val handler: AddOrEditFavouriteInteractor.CategoryTapHandler,
) : suspend (NavTab) -> Unit {

    override suspend fun invoke(navTab: NavTab) {
        interactor.analytics.logFavouriteCategoryTabClick(favouriteCategory = navTab)
        // The category is stored before the handler call, so anything the handler reads from state
        // already holds the tapped category.
        interactor.reducer.updateFavouriteCategory(category = navTab)
        handler.maybeUpdateNickName(category = navTab)
    }
}
