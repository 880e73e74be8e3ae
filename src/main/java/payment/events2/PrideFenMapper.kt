package payment.events2

import app.flow.Presenter
import app.quarezo.QuareZoType
import app.ui.res.toCurrencyString
import app.ui.theme.AppColors
import `in`.porter.customerapp.shared.loggedin.paymentflow.pridefen.view.PrideFenViewStrings
import `in`.porter.customerapp.shared.model.WalletHistory
import `in`.porter.customerapp.shared.model.toDM
import `in`.porter.kmputils.commons.ui.colors.Color
import pridefen.PrideFenParams
import wallet2.PrideFenState

data class PrideFenVm(
    val screenTitle: String,
    val details: DetailsVm,
    val groups: List<GroupVm>,
) {
    /** The header card: its colour, the balance or amount due, and the pay / add money label. */
    data class DetailsVm(val color: Color, val amountText: String, val buttonText: String?)
}

data class GroupVm(val header: String, val rows: List<RowVm>)

data class RowVm(
    val image: QuareZoType,
    val title: String,
    val details: String?,
    val showDetails: Boolean,
    val amount: String,
    val color: String,
)

/**
 * Maps the credits screen from the wallet balance and its history, in the screen strings that the
 * app strings repo served.
 */
class PrideFenMapper(private val strings: PrideFenViewStrings) : Presenter<PrideFenParams, PrideFenState, PrideFenVm> {

    override fun map(params: PrideFenParams, state: PrideFenState): PrideFenVm {
        val prideFen = state.prideFen
        val amount = prideFen.balance.toCurrencyString()
        val amountText = strings.getString(if (prideFen.isPayable) strings.dueTxt else strings.balanceTxt, amount)
        // No button when online payment is off; payable credits get pay now, the rest add money.
        val buttonText = if (params.isOnlinePaymentEnabled) {
            strings.getString(if (prideFen.isPayable) strings.payNowCaps else strings.addMoneyCaps)
        } else null
        val history = state.walletHistory
        val color = history?.let { Color(it.color) } ?: if (prideFen.isPayable) AppColors.redEB5757 else AppColors.success
        return PrideFenVm(
            screenTitle = strings.getString(strings.prideFen),
            details = PrideFenVm.DetailsVm(color, amountText, buttonText),
            groups = history?.groups.orEmpty().map { group -> GroupVm(group.header, group.rows.map(::mapRow)) },
        )
    }

    private fun mapRow(row: WalletHistory.Row): RowVm =
        RowVm(
            image = row.imageAM.toDM(),
            title = row.title,
            details = row.details,
            showDetails = row.details != null,
            amount = row.amount.toCurrencyString(),
            color = row.color,
        )
}
