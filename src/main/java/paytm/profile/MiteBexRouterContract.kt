package paytm.profile

import addmoney.AddMoneyParams
import addmoney.ProceedListener

/**
 * The routing the wallet profile interactor needs: attaching the add-money child.
 */
interface MiteBexRouterContract {
    suspend fun attachAddMoney(params: AddMoneyParams, listener: ProceedListener)
}
