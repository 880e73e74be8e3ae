/*
 * Models three tag kinds, each with enabled and selected flags, where only OtherTag also carries a
 * nullable place name.
 */
package app.favplace

sealed class Tag(isEnabled: Boolean, open val isSelected: Boolean) {

    data class HomeTag(val isEnabled: Boolean, override val isSelected: Boolean) : Tag(isEnabled, isSelected)

    data class OtherTag(val isEnabled: Boolean, override val isSelected: Boolean, val placeName: String?) : Tag(isEnabled, isSelected)

    data class ShopTag(val isEnabled: Boolean, override val isSelected: Boolean) : Tag(isEnabled, isSelected)
}
