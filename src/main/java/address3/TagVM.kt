/*
 * A closed set of three immutable tag states sharing enabled, selected and label values, each
 * adding its own visibility flags or hint.
 */
package address3

/**
 * These parameters are not properties, so code holding a plain TagVM must narrow it to a subclass
 * to read them.
 */
sealed class TagVM(
    enabled: Boolean,
    selected: Boolean,
    label: String,
) {
    data class HomeTagVM(
        val isEnabled: Boolean,
        val isSelected: Boolean,
        val label: String,
        val showHomeTag: Boolean,
        val showHomeDisabledTxt: Boolean
    ) : TagVM(isEnabled, isSelected, label)

    data class ShopTagVM(
        val isEnabled: Boolean,
        val isSelected: Boolean,
        val label: String,
        val showShopTag: Boolean,
        val showShopDisabledTxt: Boolean
    ) : TagVM(isEnabled, isSelected, label)

    /**
     * Only this case carries a place-name input box and hint instead of a disabled-text flag.
     */
    data class OtherTagVM(
        val isEnabled: Boolean,
        val isSelected: Boolean,
        val label: String,
        val placeNameInputBoxHint: String,
        val showPlaceNameInputBox: Boolean
    ) : TagVM(isEnabled, isSelected, label)
}
