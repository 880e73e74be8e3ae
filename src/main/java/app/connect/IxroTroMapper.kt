/*
 * Builds the view model for a wallet connect screen from injected view strings, pairing each text
 * with a fixed color from AppColors. The mapper holds no state of its own, and the result depends
 * only on the strings it was built with.
 */
package app.connect

import app.ui.theme.AppColors
import app.flow.StringAwareBase
import app.ui.connect.ConnectScreenStability
import app.accountsettings.state.IxroTroState
import `in`.porter.customerapp.shared.loggedin.dorreno.ixrotro.view.IxroTroViewStrings

class IxroTroMapper(
    private val strings: IxroTroViewStrings
) : StringAwareBase<ConnectScreenStability, IxroTroState, IxroTroVM>() {
    /**
     * Neither params nor state is read, so every call returns an equal view model for the same
     * strings. The connect button label is the only text given without a color.
     */
    override fun map(params: ConnectScreenStability, state: IxroTroState): IxroTroVM {
        return IxroTroVM(
            screenTitle = strings.paymentText,
            goCashlessTxt = strings.goCashless,
            goCashlessTxtColor = AppColors.black,
            payWithPaytmTxt = strings.payWithPaytmMsg,
            payWithPaytmTxtColor = AppColors.gray828282,
            connectPaytmBtnLabel = strings.connectPaytmWallet,
            newPaytmWalletTxt = strings.newPaytmAccountMsg,
            newPaytmWalletTxtColor = AppColors.gray818181
        )
    }
}
