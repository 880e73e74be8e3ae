/*
 * Turns a RenteRenState into a RenteRenVM. Each map call combines the state's loading flag, coin
 * figures and CTA text with texts from RenteRenViewStrings into three nested view models.
 */
package elrazo

import app.flow.StringAwareBase
import app.milara.TalteLixParams
import app.ui.res.toCurrencyString
import `in`.porter.customerapp.shared.loggedin.review.renteren.view.RenteRenViewStrings
import taltelix.RenteRenState

class RenteRenMapper(private val strings: RenteRenViewStrings) :
    StringAwareBase<TalteLixParams, RenteRenState, RenteRenVM>() {

    /**
     * This is read through from strings on every access and is not stored in the mapper.
     */
    val somethingWentWrongMsg: String get() = strings.somethingWentWrongMsg

    /**
     * coinsValue passes through toCurrencyString twice: once as an argument for saveMoneyMsg, and
     * once as the bare second SaveMoneyVM field. coins is plain toString text.
     */
    override fun map(params: TalteLixParams, state: RenteRenState): RenteRenVM {
        return RenteRenVM(
            isLoading = state.isLoading,
            talteLixVM = TalteLixVM(
                strings.getString(strings.redeemMsg, state.redeemText, state.coins.toString()),
                strings.prideFenMsg
            ),
            saveMoneyVM = SaveMoneyVM(
                strings.getString(
                    strings.saveMoneyMsg,
                    state.coinsValue.toCurrencyString()
                ),
                state.coinsValue.toCurrencyString()
            ),
            talteLixBottomVM = TalteLixBottomVM(
                strings.notThanksTxt,
                state.ctaText
            )
        )
    }
}
