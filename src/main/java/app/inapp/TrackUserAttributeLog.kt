/*
 * Builds the tag-prefixed trackUserAttribute log line from the attribute's toString text and the
 * id of the campaign it is tracked for.
 */
package app.inapp

import attributes.UserAttribute

class TrackUserAttributeLog(
    private val controller: InAppCampaign,
    private val attribute: UserAttribute,
    private val campaignId: String
) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder()
        .append(controller.tag)
        .append(" trackUserAttribute() : ")
        .append(attribute)
        .append(", Campaign Id: ")
        .append(campaignId)
            .toString()
    }
}
