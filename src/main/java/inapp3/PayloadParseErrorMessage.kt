/*
 * Builds, each time it is invoked, a tagged log line for a payload parsing error that couldn't be
 * logged.
 */
package inapp3

internal class PayloadParseErrorMessage(
    private val owner: CampaignRepository,
) : Function0<String> {
    override fun invoke() = "${owner.tag} processServerErrorCampaigns(): couldn't log payload parsing error"
}
