/*
 * Starts a wallet top-up and reports its outcome to the user and to analytics. invoke reads the
 * current WalletStateHolder value. When payments are available it runs the recharge through
 * addMoney; otherwise it hands the amount to the VelleTraListener. addMoney records the start,
 * launches the recharge and passes the PaymentResult to handlePaymentResult, which decodes the
 * status token and shows a success or failure toast. Any exception on that path, including one
 * from decoding, reaches the single catch in addMoney.
 */
package app.wallet.recharge

import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.PaymentPayload
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Purpose
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.RechargeRequest
import `in`.porter.customerapp.shared.loggedin.payment.wallet.data.model.Status
import `in`.porter.customerapp.shared.network.SimpleApiException
import addmoney.FlowType
import app.feedback7.ResultListener
import app.json.JsonHolder
import app.payment.WalletStateHolder
import app.payment.wallet.WalletPaymentLauncher
import app.ui.res.Money
import `in`.porter.kmputils.payments.utils.PaymentUseCase
import jwt.GetJWTPayload
import payment2.WalletStringProvider
import payment4.PaymentResult

class AddMoneyUseCase(
    private val walletPaymentLauncher: WalletPaymentLauncher,
    private val resultToast: ResultListener,
    private val walletRechargeMessage: WalletStringProvider,
    private val analytics: WalletRechargeAnalytics,
    private val paymentAvailabilityRepo: WalletStateHolder,
    private val getJWTPayload: GetJWTPayload,
) {

    /**
     * The availability flag is read once per call; purpose, paymentUseCase and flowType are used
     * only on the available path, and the other path receives just money.
     */
    suspend fun invoke(
        money: Money,
        velleTraListener: VelleTraListener,
        purpose: Purpose,
        paymentUseCase: PaymentUseCase,
        flowType: FlowType,
    ) {
        if (paymentAvailabilityRepo.value.isAvailable) {
            analytics.logPaymentPlatformInfo("JUS_PAY")
            addMoney(money = money, purpose = purpose, paymentUseCase = paymentUseCase, flowType = flowType)
        } else {
            analytics.logPaymentPlatformInfo("RAZOR_PAY")
            // Only the platform label is logged on this path; nothing else in this class runs for
            // it.
            velleTraListener.onVelleTraRequest(money)
        }
    }

    suspend fun addMoney(
        money: Money,
        purpose: Purpose,
        paymentUseCase: PaymentUseCase,
        flowType: FlowType,
    ) {
        try {
            // The amount goes to this call as a string, while the other analytics calls take the
            // Double itself; for example 500.0 is recorded as "500.0".
            analytics.recordInitWalletRecharge(paymentUseCase, money.amountInDouble.toString())
            val paymentResult = walletPaymentLauncher.doWalletRecharge(RechargeRequest(money.amountInDouble, purpose), paymentUseCase)
            // Kept inside the try, so a failure while decoding the token is also caught below.
            handlePaymentResult(paymentResult, money, flowType)
        } catch (e: Exception) {
            // The message is made non-null with orEmpty here, while the next call receives it
            // possibly null.
            analytics.trackRechargeWalletFailed(money.amountInDouble, flowType, e.message.orEmpty())
            analytics.recordWalletRechargeFailure(paymentUseCase, e.message)
            // A SimpleApiException counts as handled: its own message is shown and it is not
            // rethrown. Any other exception shows the generic failure text and propagates to the
            // caller after both failure analytics are recorded.
            if (e !is SimpleApiException) {
                resultToast.showFailure(walletRechargeMessage.walletRechargeFailureMessage)
                throw e
            } else {
                resultToast.showFailure(e.message)
            }
        }
    }

    suspend fun handlePaymentResult(paymentResult: PaymentResult, money: Money, flowType: FlowType) {
        when (paymentResult) {
            is PaymentResult.PaymentSuccess -> {
                // Success analytics fire only after the token is decoded and the payload status
                // is SUCCESS.
                val paymentPayload = getJWTPayload(JsonHolder.json, paymentResult.statusToken, PaymentPayload.serializer())
                // statusToken is decoded into a PaymentPayload with the shared JsonHolder
                // configuration, and only its status is read.
                val status = paymentPayload.status
                // The decoded status is recorded before the branch, whichever value it has.
                analytics.recordPaymentPayload(status)
                when (status) {
                    Status.SUCCESS -> {
                        analytics.trackRechargeWalletSuccess(money.amountInDouble, flowType)
                        analytics.recordWalletRechargeSuccess()
                        resultToast.showSuccess(walletRechargeMessage.walletRechargeSuccessMessage)
                    }
                    // A FAILURE status only shows the toast; unlike the other failure paths, it
                    // sends no failure tracking beyond the status recorded above.
                    Status.FAILURE -> resultToast.showFailure(walletRechargeMessage.walletRechargeFailureMessage)
                }
            }

            is PaymentResult.PaymentInitial -> {
                // PaymentInitial is treated as a failure, and the generic failure text is sent as
                // the reason.
                analytics.trackRechargeWalletFailed(money.amountInDouble, flowType, walletRechargeMessage.walletRechargeFailureMessage)
                analytics.recordCollectPaymentFailure()
                resultToast.showFailure(walletRechargeMessage.walletRechargeFailureMessage)
            }

        }
    }
}
