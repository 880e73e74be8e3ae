/*
 * Says whether a selectable section is shown, with its texts, image URL and selection flag, or
 * hidden with no data.
 */
package app.booking.strings

sealed class VisibilityState {
    data class ShownState(
        val sectionTitle: String,
        val title: String,
        val subtitle: String,
        val imageUrl: String,
        val isSelected: Boolean,
        val buttonText: String
    ) : VisibilityState() {
        override fun toString(): String {
            return "Show(sectionTitle=$sectionTitle, title=$title, subtitle=$subtitle, imageUrl=$imageUrl, " +
                "isSelected=$isSelected, buttonText=$buttonText)"
        }
    }

    /**
     * A single shared instance, so an equality check against it compares no fields.
     */
    data object HiddenState : VisibilityState() {
        override fun toString(): String = "Hide"
    }
}
