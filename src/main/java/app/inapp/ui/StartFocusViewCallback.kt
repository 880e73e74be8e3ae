/*
 * A one-argument function that hands each view it receives to the component's
 * updateStartFocusView.
 */
package app.inapp.ui

import android.view.View

internal class StartFocusViewCallback(
    private val component: AddOrEditFavouriteComponent
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        component.updateStartFocusView(view);
    }
}
