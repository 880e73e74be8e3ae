/*
 * Toggles the center-horizontal rule on a RelativeLayout child; views with other layout params are
 * skipped.
 */
package rive.ui

import android.view.View
import android.widget.RelativeLayout

fun addCenterHorizontalRuleForView(view: View) {
    ((view.layoutParams as? RelativeLayout.LayoutParams) ?: return)
        .run {
            addRule(RelativeLayout.CENTER_HORIZONTAL)
            // Reassigning the params makes the view request a new layout.
            view.layoutParams = this
        }
}

fun removeCenterHorizontalRuleForView(view: View) {
    ((view.layoutParams as? RelativeLayout.LayoutParams) ?: return)
        .run {
            removeRule(RelativeLayout.CENTER_HORIZONTAL)
            view.layoutParams = this
        }
}
