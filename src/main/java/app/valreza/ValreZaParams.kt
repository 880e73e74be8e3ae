/*
 * Input to the interactor: the recharge amount and the originating flow type.
 */
package app.valreza

import addmoney.FlowType
import app.ui.res.Money

data class ValreZaParams (val paytmRechargeAmount: Money, val source: FlowType)
