/*
 * Builds, when invoked, the log message prefixed with the widget tag for a rating change that has
 * no action to run.
 */
package inapp.widget.view

internal class RatingActionNullLog(private val ratingWidget: RatingWidget) : Function0<String> {
    override fun invoke(): String {
        return with(ratingWidget) { "$tag setOnCustomRatingBarChangeListener() onRatingChanged() : rating change action is null." }
    }
}
