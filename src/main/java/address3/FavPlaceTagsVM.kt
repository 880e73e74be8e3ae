/*
 * Immutable bundle pairing a title with one state for each of the three tag kinds.
 */
package address3

data class FavPlaceTagsVM(
    val title: String,
    val homeTagVM: TagVM.HomeTagVM,
    val shopTagVM: TagVM.ShopTagVM,
    val otherTagVM: TagVM.OtherTagVM
)
