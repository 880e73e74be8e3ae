package app.auth.truecaller2

import choice.Choice
import `in`.porter.kmputils.commons.localization.Locale
import kotlinx.coroutines.flow.Flow

interface TruecallerLoginHandler {
    val popupLifecycleStream: Flow<Choice>

    fun isSupported(): Boolean

    fun onDestroy()

    /**
     * Suspends until the Truecaller dialog gives its result.
     */
    suspend fun showTruecallerOAuthDialog(locale: Locale): TruecallerAuthResult
}
