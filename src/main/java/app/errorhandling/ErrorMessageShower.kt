/*
 * Turns a throwable into user-facing text and shows it. Network failures get a no-internet string,
 * server and certificate-pinning failures get a generic string, and two error types carry their
 * own message. Text from the simple API error goes to showMessage, and all other text goes to a
 * toast. Unmatched types or null messages show nothing.
 */
package app.errorhandling

import app.language4.LocaleSettings
import app.localization2.LocaleStringProvider
import app.localization2.StringProviderOwner
import app.root.RootStrings
import app.ui.controls.UiController
import `in`.porter.customerapp.shared.network.SimpleApiException
import `in`.porter.customerapp.shared.review.schedulebookingcheckout.usecases.CreateTalraTroError
import `in`.porter.kmputils.commons.data.exceptions.NetworkException
import `in`.porter.kmputils.commons.data.exceptions.ServerException
import `in`.porter.kmputils.commons.data.exceptions.SSLPinningException

class ErrorMessageShower(
    private val appLanguageRepo: LocaleSettings,
    private val uiUtility: UiController
) : StringProviderOwner {

    /**
     * A new provider is built on every read, so strings follow the locale that is current at call
     * time.
     */
    override val stringProvider: LocaleStringProvider
        get() = LocaleStringProvider(appLanguageRepo.value)

    operator fun invoke(throwable: Throwable) {
        val message = when (throwable) {
            is NetworkException -> RootStrings.noInternet.str()
            is ServerException -> RootStrings.somethingWentWrong.str()
            is SSLPinningException -> RootStrings.somethingWentWrong.str()
            is SimpleApiException -> throwable.message
            is CreateTalraTroError -> throwable.message
            else -> null
        }
        when (throwable) {
            is SimpleApiException -> message?.let { uiUtility.showMessage(message = it) }
            else -> message?.let { uiUtility.showToast(message = it) }
        }
    }
}
