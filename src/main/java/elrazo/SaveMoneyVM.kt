/*
 * Holds the savings message and coinsValue as currency text, filled by RenteRenMapper.
 */
package elrazo

data class SaveMoneyVM(val saveMoneyMsg: String, val spannableCoinsTxt: String)
