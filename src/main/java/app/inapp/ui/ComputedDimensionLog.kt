/*
 * When invoked, returns the component's tag and the computed Dimensions in string form, labelled
 * createPrimaryContainer.
 */
package app.inapp.ui

import sdk.core.Dimensions

internal class ComputedDimensionLog(
    private val component: AddOrEditFavouriteComponent,
    private val computedDimension: Dimensions
) : Function0<String> {
    override fun invoke(): String {
        return "${component.tag} createPrimaryContainer() : Computed Dimension: $computedDimension";
    }
}
