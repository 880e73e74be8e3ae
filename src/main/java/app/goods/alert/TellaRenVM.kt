/*
 * Combines both option states with the title, button and hint texts that TellaRenMapper resolves.
 */
package app.goods.alert

data class TellaRenVM(
    val loose: TellaRenLooseVM,
    val fixed: TellaRenFixedVM,
    val goodsQuantityTitle: String,
    val doneBtnText: String,
    val enterQuantityHint: String
)
