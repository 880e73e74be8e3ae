package cardtoken.request

import app.card.CardTokenRequest
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

// Sends the token request, then handles the result on the main dispatcher.
suspend fun CoroutineScope.requestCardToken(
    ref: Analytics,
    request: CardTokenRequest,
    depressCharge: Boolean
) {
    val result = ref.tokenService.sendCardTokenRequest(request.tokenRequest)

    // This is launched as a child of this scope, so the function returns without waiting for
    // handleResult.
    launch(Dispatchers.Main) {
        handleResult(result, ref, request, depressCharge)
    }
}
