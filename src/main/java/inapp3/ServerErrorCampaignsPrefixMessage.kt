/*
 * Builds, when invoked, the tagged processServerErrorCampaigns prefix for log lines.
 */
package inapp3

internal class ServerErrorCampaignsPrefixMessage(
    private val owner: CampaignRepository,
) : Function0<String> {
    override fun invoke() = "${owner.tag} processServerErrorCampaigns() : "
}
