/*
 * Turns a TellaRenState into a TellaRenVM. The selected quantity variant decides which option is
 * checked, and every label comes from QuantityStrings through str.
 */
package app.goods.alert

import app.flow.StringAwareBase
import app.velnovo.TellaRenParams
import app.velnovo.QuantityStrings
import tellaren.TellaRenState
import optionaltext.OptionalText

class TellaRenMapper :
    StringAwareBase<TellaRenParams, TellaRenState, TellaRenVM>() {

    override fun map(
        params: TellaRenParams,
        state: TellaRenState
    ): TellaRenVM {
        // Exactly one option comes out checked. The state's error is shown only for Fixed, and
        // Loose always gets a null error.
        val (loose, fixed) = when (state.quantity) {
            is OptionalText.Loose -> {
                TellaRenLooseVM(str(QuantityStrings.looseButtonText), true) to TellaRenFixedVM(false, null)
            }
            is OptionalText.Fixed -> {
                TellaRenLooseVM(str(QuantityStrings.looseButtonText), false) to TellaRenFixedVM(true, state.error)
            }
        }

        return TellaRenVM(
            loose = loose,
            fixed = fixed,
            goodsQuantityTitle = str(QuantityStrings.goodsQuantityTitle),
            doneBtnText = str(QuantityStrings.doneBtnTxt),
            enterQuantityHint = str(QuantityStrings.enterQuantHint)
        )
    }

    /**
     * The error text is resolved separately, because map never calls this method and callers
     * decide when to show it.
     */
    fun getError() = str(QuantityStrings.errorText)
}
