// Stand-in for the Checkout 3DS SDK's ProcessResultUseCase (no registry serves the SDK), which reads a challenge's
// outcome from the page address it reaches. No challenge page can be had here, so no address ends a challenge: it
// answers null for every address, and a challenge ends only when it is dismissed (a failure) or when a caller, such
// as a test, hands ChallengeRequest's callback an outcome itself.
package app.processing

import app.challenge.ChallengeResult
import app.usecase.ResultUseCase

class ProcessResultUseCase : ResultUseCase<String, ChallengeResult> {
    override fun execute(input: String): ChallengeResult? = null

    companion object {
        val instance: ProcessResultUseCase by lazy { ProcessResultUseCase() }
    }
}
