/*
 * Pairs a PaytmWalletResponse with a WalletResponse as one value.
 */
package account

data class WalletInfo2(
    val paytmWallet: PaytmWalletResponse,
    val porterWallet: WalletResponse
) {
    /**
     * The printed text names the class WalletInfo, not WalletInfo2.
     */
    override fun toString(): String =
        "WalletInfo(paytmWallet=$paytmWallet, porterWallet=$porterWallet)"
}
