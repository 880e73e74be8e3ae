/*
 * Supplies a fixed starting state that wraps the given favourite place; nothing here changes it
 * later.
 */
package app.deletefavourite

import androidx.compose.runtime.internal.StabilityInferred
import app.customer.Place2.FavouritePlace
import app.state2.CarouselStateHolder

@StabilityInferred(parameters = 0)
class DeleteFavouriteStateProvider(favouritePlace: FavouritePlace) : CarouselStateHolder<DeleteFavouriteState> {

    override val initVal: DeleteFavouriteState = DeleteFavouriteState(favouritePlace)

}
