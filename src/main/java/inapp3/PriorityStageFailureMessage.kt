/*
 * Builds, when invoked, the tagged log line for logging a priority stage failure.
 */
package inapp3

internal class PriorityStageFailureMessage(
    private val owner: CampaignRepository,
) : Function0<String> {
    override fun invoke() = "${owner.tag} logPriorityStageFailure() : logging priority stage failure"
}
