/*
 * Declares a suspending callback that receives the Money amount to recharge.
 */
package app.wallet.recharge

import app.ui.res.Money

interface VelleTraListener {
    suspend fun onVelleTraRequest(amountToRecharge: Money)
}
