/*
 * Builds FrameLayout params that fill the parent in both directions but leave a bottom margin
 * equal to the bottom_navigation_height dimension.
 */
package com.zenrevan.android.customerapp.loggedin

import android.content.Context
import android.view.ViewGroup
import android.widget.FrameLayout

import androidx.compose.runtime.internal.StabilityInferred

import app.resources.AppResources

@StabilityInferred(parameters = 1)
class BottomNavLayout {
    companion object {
        /**
         * Returns a new params object on each call and keeps no state, so it is called on the
         * companion without an instance.
         */
        fun getUpdatedLayoutParams(context: Context): FrameLayout.LayoutParams {
            val params = FrameLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )

            // Only the bottom margin is nonzero; getDimensionPixelSize turns the dimension into
            // whole pixels for the context's display density.
            params.setMargins(
                0,
                0,
                0,
                context.resources.getDimensionPixelSize(
                    AppResources.Dimen.bottom_navigation_height
                ))

            return params
        }
    }
}
