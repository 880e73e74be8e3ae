/*
 * Provides a base for a Tap SDK SessionDelegate whose callbacks shown here do nothing but write an
 * info log line through the companion's logger. Subclasses inherit these as defaults and can
 * override any of them to act on the event.
 */
package payments.tap

import app.logger2.LoggerOwner
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.models.CardsList

internal abstract class TapLoggingSessionDelegate : SessionDelegate {

    override fun cardTokenizedSuccessfully(token: Token) {
        logger.info { "Tap Payment cardTokenizedSuccessfully" }
    }

    /**
     * Unlike the single-argument overload, this one puts the token id and the save-card flag into
     * the log message.
     */
    override fun cardTokenizedSuccessfully(token: Token, saveCard: Boolean) {
        logger.info {
            "Tap Payment card Tokenized Successfully : " + token.id + ", " + saveCard
        }
    }

    override fun asyncPaymentStarted(charge: Charge) {
        logger.info { "Tap Payment asyncPaymentStarted" }
    }

    override fun authorizationSucceed(authorize: Authorize) {
        logger.info { "Tap Payment authorizationSucceed" }
    }

    override fun cardSaved(charge: Charge) {
        logger.info { "Tap Payment cardSaved" }
    }

    override fun cardSavingFailed(charge: Charge) {
        logger.info { "Tap Payment cardSavingFailed" }
    }

    /**
     * The charge is nullable here and is never read, so a null charge is logged the same way as a
     * real one.
     */
    override fun paymentInitiated(charge: Charge?) {
        logger.info { "Tap Payment paymentInitiated" }
    }

    override fun savedCardsList(cardsList: CardsList) {
        logger.info { "Tap Payment savedCardsList" }
    }

    override fun sessionIsStarting() {
        logger.info { "Tap Payment sessionIsStarting" }
    }

    override fun userEnabledSaveCardOption(selected: Boolean) {
        logger.info { "Tap Payment userEnabledSaveCardOption" }
    }

    /**
     * Supplies the logger that every callback writes to.
     */
    companion object : LoggerOwner
}
