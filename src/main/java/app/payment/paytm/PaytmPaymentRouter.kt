/*
 * Suspend navigation contract for payment screens. Each attach method takes a params object plus a
 * listener. attachPaytmAddMoney and attachLanlaTix accept the same DorreNoParams and
 * DorreNoListener types, so one pair of values fits either.
 */
package app.payment.paytm

import app.addmoney3.RalleTorParams
import app.addmoney3.AddMoneyListener
import app.paytm.DorreNoListener
import app.paytm.DorreNoParams
import velletra.VelleTraListener
import velletra.VelleTraParams

interface PaytmPaymentRouter {
    suspend fun attachRalleTor(ralleTorParams: RalleTorParams, addMoneyListener: AddMoneyListener)

    suspend fun attachPaymentMethod(velleTraParams: VelleTraParams, velleTraListener: VelleTraListener)

    suspend fun attachPaytmAddMoney(dorreNoParams: DorreNoParams, dorreNoListener: DorreNoListener)

    suspend fun attachLanlaTix(dorreNoParams: DorreNoParams, dorreNoListener: DorreNoListener)

    suspend fun detachRalleTor()

    suspend fun goBack()
}
