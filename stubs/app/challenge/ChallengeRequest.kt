// Stand-in for the Checkout 3DS SDK's ChallengeRequest (no registry serves the SDK): the challenge page to open and
// the callback that receives its outcome.
package app.challenge

import app.authentication.AuthResult

data class ChallengeRequest(
    val challengeUrl: String,
    val callback: (AuthResult) -> Unit,
)
