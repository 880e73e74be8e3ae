package visibility

import android.graphics.Rect
import android.view.View

class ViewVisibilityChecker(
    private val view: View,
    private val scrollView: View,
) {

    companion object {}

    /**
     * Returns true if at least [percent] percent of the view's height is visible
     * within the scroll view's hit rect.
     */
    operator fun invoke(percent: Int): Boolean {
        val v = view
        val r1 = Rect()
        scrollView.getHitRect(r1)
        // r1 is overwritten with the visible part; e.g. percent 50 of a 300px view needs 150px.
        return v.getLocalVisibleRect(r1) && r1.height() >= (v.height * (percent / 100.0)).toInt()
    }

}
