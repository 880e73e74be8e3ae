/*
 * Wraps a TruecallerLoginHandler and checks its support before each dialog request. When the
 * handler is supported at construction, it starts collecting the caller component's lifecycle
 * events in its own scope.
 */
package app.auth.truecaller2

import choice.Choice
import `in`.porter.kmputils.auth.truecaller.entities.exceptions.TruecallerException
import `in`.porter.kmputils.commons.localization.Locale
import app.util2.Outcome
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.launch

class TruecallerProfileManager(
    coroutineContext: CoroutineContext,
    internal val client: TruecallerLoginHandler,
    callerComponentLifecycleEventStream: Flow<Outcome>,
) : CoroutineScope by CoroutineScope(coroutineContext) {

    internal val lifecycleStream = callerComponentLifecycleEventStream

    val truecallerPopupLifecycleStream: Flow<Choice>
        get() =
            client.popupLifecycleStream

    /**
     * The support check runs once, so collection never starts if the handler was unsupported at
     * construction.
     */
    init {
        if (client.isSupported()) {
            launch { LifecycleEventCollector(this@TruecallerProfileManager).registerCallerComponentLifeCycleEventStream() }
        }
    }

    suspend fun showTruecallerProfileDialog(locale: Locale): TruecallerAuthResult {
        // Fails fast with TruecallerNotSupportedException instead of calling the handler.
        if (!client.isSupported()) throw TruecallerException.TruecallerNotSupportedException
        return client.showTruecallerOAuthDialog(locale)
    }
}
