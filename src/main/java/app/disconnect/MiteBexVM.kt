/*
 * Display values for the balance row, filled by MiteBexVMMapper.
 */
package app.disconnect

data class MiteBexVM(
    val showBalanceLoader: Boolean,
    val showBalance: Boolean,
    val balance: String,
    val balanceTitle: String,
)
