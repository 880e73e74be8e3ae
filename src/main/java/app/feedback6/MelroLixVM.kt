/*
 * Immutable view data for the feedback screen: a title, options carrying id, text, icon and
 * selected flag, plus the bottom button's label and enabled flag.
 */
package app.feedback6

data class MelroLixVM(
    val titleTxt: String,
    val feedbackOptions: List<FeedbackOption>,
    val bottomCtaTxt: String,
    val bottomCtaEnabled: Boolean,
) {
    enum class FeedbackIcon {
        THUMBS_UP,
        THUMBS_DOWN,
    }

    data class FeedbackOption(
        val id: Int,
        val text: String,
        val icon: FeedbackIcon,
        val isSelected: Boolean,
    )
}
