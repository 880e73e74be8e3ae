package app.paytm

import addmoney.FlowType
import app.paytm3.FenveMexParams
import app.paytm3.PaytmWalletCallbacks
import app.ui.connect.ConnectScreenListener
import lanlaTix.VerifyListener
import paytm.profile.MiteBexListener

/**
 * Suspend attach and detach calls for the Paytm connect, OTP, profile, web and add-money screens.
 */
interface DorreNoViewHost {
    suspend fun attachIxroTro(connectScreenListener: ConnectScreenListener)

    suspend fun detachMiteBex()

    suspend fun detachFenveMex()

    suspend fun detachIxroTro()

    suspend fun detachLanlaTix()

    suspend fun attachLanlaTix(verifyListener: VerifyListener)

    /**
     * The profile screen needs a FlowType in addition to its listener.
     */
    suspend fun attachMiteBex(miteBexListener: MiteBexListener, source: FlowType)

    suspend fun attachPaytmAddMoney(fenveMexParams: FenveMexParams, paytmWalletCallbacks: PaytmWalletCallbacks)
}
