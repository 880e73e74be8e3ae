/*
 * Builds, when invoked, the log message prefixed with the widget tag for a rating value that has
 * no matching rating icon in the listener.
 */
package inapp.widget.view

internal class RatingIconNotFoundLog(private val ratingWidget: RatingWidget, private val rating: Float) :
    Function0<String> {
    override fun invoke(): String {
        return with(ratingWidget) { "$tag setOnCustomRatingBarChangeListener() : Couldn't find rating icon for rating $rating" }
    }
}
