/*
 * Builds the tag-prefixed trackUserAttribute message for refusing a blank attribute name, with the
 * rejected name appended at the end.
 */
package app.inapp

class TrackAttributeBlankLog(
    private val controller: InAppCampaign,
    private val attributeName: String
) : Function0<String> {
    override fun invoke(): String {
        return StringBuilder()
        .append(controller.tag)
        .append(" trackUserAttribute() : Attribute name is blank, cannot track, ")
        .append(attributeName)
            .toString()
    }
}
