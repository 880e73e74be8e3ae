/*
 * Builds, when invoked, the log message prefixed with the widget tag that reports the new rating
 * value from the rating bar listener.
 */
package inapp.widget.view

internal class RatingChangedLog(private val ratingWidget: RatingWidget, private val rating: Float) : Function0<String> {
    override fun invoke(): String {
        return with(ratingWidget) { "$tag setOnCustomRatingBarChangeListener() : onRatingChanged() : rating: $rating" }
    }
}
