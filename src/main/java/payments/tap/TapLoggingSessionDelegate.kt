package payments.tap

import app.flush.FlushLogMessage
import app.logger2.LoggerOwner
import company.tap.gosellapi.internal.api.models.Authorize
import company.tap.gosellapi.internal.api.models.Charge
import company.tap.gosellapi.internal.api.models.Token
import company.tap.gosellapi.open.delegate.SessionDelegate
import company.tap.gosellapi.open.models.CardsList

/**
 * Only logs each SDK callback; callbacks not overridden here are left to subclasses.
 */
internal abstract class TapLoggingSessionDelegate : SessionDelegate {

    override fun cardTokenizedSuccessfully(token: Token) {
        logger.info { TapLogMessage("cardTokenizedSuccessfully").lazyProvide() }
    }

    /**
     * Unlike the other callbacks, this overload logs its arguments as key-value fields instead of
     * just the event name.
     */
    override fun cardTokenizedSuccessfully(token: Token, saveCard: Boolean) {
        logger.info {
            FlushLogMessage {
                put("event", "cardTokenizedSuccessfully")
                put("token", token.toString())
                put("saveCard", saveCard.toString())
            }.lazyProvide()
        }
    }

    override fun asyncPaymentStarted(charge: Charge) {
        logger.info { TapLogMessage("asyncPaymentStarted").lazyProvide() }
    }

    override fun authorizationSucceed(authorize: Authorize) {
        logger.info { TapLogMessage("authorizationSucceed").lazyProvide() }
    }

    override fun cardSaved(charge: Charge) {
        logger.info { TapLogMessage("cardSaved").lazyProvide() }
    }

    override fun cardSavingFailed(charge: Charge) {
        logger.info { TapLogMessage("cardSavingFailed").lazyProvide() }
    }

    /**
     * The SDK may pass a null charge here; it is only logged by name, so null is harmless.
     */
    override fun paymentInitiated(charge: Charge?) {
        logger.info { TapLogMessage("paymentInitiated").lazyProvide() }
    }

    override fun savedCardsList(cardsList: CardsList) {
        logger.info { TapLogMessage("savedCardsList").lazyProvide() }
    }

    override fun sessionIsStarting() {
        logger.info { TapLogMessage("sessionIsStarting").lazyProvide() }
    }

    override fun userEnabledSaveCardOption(selected: Boolean) {
        logger.info { TapLogMessage("userEnabledSaveCardOption").lazyProvide() }
    }

    /**
     * The companion supplies the logger used by every callback.
     */
    companion object : LoggerOwner
}
