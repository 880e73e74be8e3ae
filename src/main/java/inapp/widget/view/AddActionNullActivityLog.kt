/*
 * Builds, only when invoked as a Function0, the tagged log message for addAction() when its
 * Activity is null.
 */
package inapp.widget.view

internal class AddActionNullActivityLog(private val ratingWidget: RatingWidget) : Function0<String> {
    override fun invoke(): String {
        return with(ratingWidget) { "$tag addAction() : Activity is null, Returning" }
    }
}
