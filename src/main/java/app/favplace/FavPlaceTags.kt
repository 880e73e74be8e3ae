/*
 * Groups the home, shop and other tags of one favourite place.
 */
package app.favplace

data class FavPlaceTags(
    val homeTag: Tag.HomeTag,
    val shopTag: Tag.ShopTag,
    val otherTag: Tag.OtherTag
)
