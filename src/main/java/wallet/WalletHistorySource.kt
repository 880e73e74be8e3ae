package wallet

import `in`.porter.customerapp.shared.model.WalletHistory

interface WalletHistorySource {

  suspend fun getWalletHistory(): WalletHistory

}
