/*
 * Builds, when invoked, the tagged processError prefix used to label log lines.
 */
package inapp3

internal class ProcessErrorPrefixMessage(
    private val owner: CampaignRepository,
) : Function0<String> {
    override fun invoke() = "${owner.tag} processError() : "
}
