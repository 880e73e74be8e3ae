/*
 * Builds the rating listener's log prefix from the widget tag, with a leading space before the
 * tag.
 */
package inapp.widget.view

internal class RatingListenerPrefixLog(private val ratingWidget: RatingWidget) : Function0<String> {
    override fun invoke(): String {
        return with(ratingWidget) { " $tag setOnCustomRatingBarChangeListener() : " }
    }
}
