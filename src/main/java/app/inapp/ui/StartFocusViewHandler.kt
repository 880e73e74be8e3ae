/*
 * Works the same way as StartFocusViewCallback: each view it is invoked with goes to
 * updateStartFocusView.
 */
package app.inapp.ui

import android.view.View

internal class StartFocusViewHandler(
    private val component: AddOrEditFavouriteComponent
) : Function1<View, Unit> {
    override fun invoke(view: View) {
        component.updateStartFocusView(view);
    }
}
