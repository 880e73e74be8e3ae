/*
 * Maps fare screen params and state into a view model. The three visibility flags are copied
 * straight from state, and the fixed texts are resolved from TelteTiaStrings keys. One fare text
 * is chosen by the sign of the fare change. The strings model is built first and then wrapped with
 * the flags.
 */
package teltetia

import androidx.compose.runtime.internal.StabilityInferred
import fare.updatedbottom.state.FareData
import fare.updatedbottom.state.DrareDexBottomState
import app.teltetia.TelteTiaStrings
import app.teltetia.DrareDexBottomParams
import app.flow.StringAwareBase
import kotlin.math.abs

@StabilityInferred(parameters = 0)
class DrareDexBottomMapper : StringAwareBase<DrareDexBottomParams, DrareDexBottomState, DrareDexBottomVM>() {

    override fun map(params: DrareDexBottomParams, state: DrareDexBottomState): DrareDexBottomVM {

        val flags = state.run {
            // Flags from state:
            Triple(showSessionExpiryView, showSomethingWentWrongView, showQuotationView)
        }
        // Fare data from state, paired with the string keys:
        val updatedStrings = TelteTiaStrings.INSTANCE.run {
            Pair(state.drareDexData, this)
        }
        // This is TelteTiaStrings itself, which holds the string keys, not fare data.
        val fares = updatedStrings.second

        // Built before the flags are applied, then wrapped by the run block below.
        return DrareDexStringsVM(
            acceptStr = str(fares.acceptString),
            rejectStr = str(fares.rejectString),
            sessionExpiredStr = str(fares.sessionExpiredString),
            retryStr = str(fares.retryString),
            basedOnChangeStr = str(fares.basedOnChangeString),
            tryAgainStr = str(fares.tryAgainString),
            sorryTryAgainTxtStr = str(fares.sorryTryAgainTxt),
            somethingWentWrongStr = str(fares.somethingWentWrongTxt),
            telteTiaStr = ((updatedStrings.first as? FareData.Success)?.fareChange?.fare ?: 0.0).let { fareChange ->
                when {
                    // A non-Success fare state or a null fareChange gives 0.0 and so the no-change
                    // text. For example, a fare of 12.5 picks the increase text with "12.5", and
                    // -12.5 picks the decrease text with "12.5" through abs.
                    fareChange > 0.0 -> {
                        // Passes the amount to stringProvider.getString as an argument, unlike the
                        // fixed texts resolved with str.
                        stringProvider.getString(fares.increasedFareString, fareChange.toString())
                    }
                    fareChange < 0.0 -> {
                        stringProvider.getString(fares.decreasedFareString, abs(fareChange).toString())
                    }
                    else -> {
                        str(fares.noFareChangeString)
                    }
                }
            }
        ).run {
            // Return DrareDexBottomVM with above flags and combined DrareDexStringsVM:
            DrareDexBottomVM(
                showSessionExpiryView = flags.first,
                showSomethingWentWrongView = flags.second,
                showQuotationView = flags.third,
                fareBottomStringVM = this
            )
        }
    }
}
