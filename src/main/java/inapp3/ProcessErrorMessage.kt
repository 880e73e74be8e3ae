/*
 * Builds, on each invoke, a processError log line with the owner's current tag, the campaign id
 * and the error response.
 */
package inapp3

internal class ProcessErrorMessage(
    private val owner: CampaignRepository,
    private val campaignId: String,
    private val errorResponse: String,
) : Function0<String> {
    override fun invoke(): String = "${owner.tag} processError() : " +
            "Campaign id: $campaignId, error response: $errorResponse"
}
