/*
 * When invoked, returns the component's tag and the campaign Dimensions in string form, labelled
 * createPrimaryContainer.
 */
package app.inapp.ui

import sdk.core.Dimensions

internal class CampaignDimensionLog(
    private val component: AddOrEditFavouriteComponent,
    private val campaignDimension: Dimensions
) : Function0<String> {
    override fun invoke(): String {
        return "${component.tag} createPrimaryContainer() : Campaign Dimension: $campaignDimension";
    }
}
