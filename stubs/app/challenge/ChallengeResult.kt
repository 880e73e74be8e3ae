// Stand-in for the Checkout 3DS SDK's ChallengeResult (no registry serves the SDK): the executor's name for the
// outcome that ChallengeRequest's callback receives, so both stand for AuthResult.
package app.challenge

import app.authentication.AuthResult

typealias ChallengeResult = AuthResult
