/*
 * When invoked, returns the component's tag and the pop-up view's Dimensions, labelled
 * createPopUp.
 */
package app.inapp.ui

import sdk.core.Dimensions

internal class PopUpDimensionsLog(
    private val component: AddOrEditFavouriteComponent,
    private val viewDimension: Dimensions
) : Function0<String> {
    override fun invoke(): String {
        return "${component.tag} createPopUp() : Pop up view Dimensions: $viewDimension";
    }
}
