/*
 * Turns the bill details in the state into a view model that holds at most one info strip message.
 * The first matching case wins, in a fixed priority order: dues and fees, then a case that blanks
 * the strip, then discounts, then a subscription promo. Every case that shows a message also logs
 * a ticker analytics event. The blanking case logs nothing, and the strip is null when no case
 * matches.
 */
package app.billinfo.vm

import app.flow.StringAwareBase
import app.garnonia.BreakdownItemType
import app.rewards.BillInfoParams
import app.rewards.BillInfoTickerAnalytics
import app.ui.res.toCurrencyString
import billinfo.BillInfoState
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent
import `in`.porter.customerapp.shared.loggedin.review.billinfo.view.BillInfoViewStrings

public class BillInfoMapper(
    private val analytics: BillInfoTickerAnalytics,
    private val strings: BillInfoViewStrings
) : StringAwareBase<BillInfoParams, BillInfoState, BillInfoVM>() {
    /**
     * The order of the when branches sets priority. For example, with previous dues, gold fees and
     * a pride fen amount all present, only the combined dues-and-fees message is built, and only
     * its ticker is logged.
     */
    override fun map(params: BillInfoParams, state: BillInfoState): BillInfoVM {
        val breakdown = state.billDetails
        val hasPreviousDues = breakdown.previousDues != null
        val hasPorterGoldFees = breakdown.porterGoldFees != null
        // This holds a nullable value, not a flag: when it is non-null, the pride fen branch runs
        // and formats it as currency.
        val hasPrideFenApplied = breakdown.prideFenApplied
        // Flattening merges the nested component lists into one. When the lists are null, this
        // stays null, so the gold savings lookup below also yields null.
        val fareComponents = breakdown.fareComponentLists?.flatten()
        // This keeps the first gold savings component rather than a Boolean, so its value can be
        // formatted into the savings message.
        val hasPorterGoldFareComponent =
            fareComponents?.firstOrNull { it is FareComponent.PorterGoldSavings }
        val hasNotSubscribedInfo = state.notSubscribedInfo != null
        return BillInfoVM(
            billInfoStripVM = when {
                hasPreviousDues && hasPorterGoldFees -> {
                    logTickerShown(BreakdownItemType.PREVIOUS_DUES_AND_PORTER_GOLD_FEES)
                    BillInfoMessage.NegativeFareInfo(
                        msg = strings.previousDuesAndPorterGoldFeesMsg,
                        viewDetailsBtnLabel = strings.viewDetails
                    )
                }
                hasPreviousDues -> {
                    logTickerShown(BreakdownItemType.PREVIOUS_DUES_ADDED)
                    BillInfoMessage.NegativeFareInfo(
                        msg = strings.previousDuesAdded,
                        viewDetailsBtnLabel = strings.viewDetails
                    )
                }
                hasPorterGoldFees -> {
                    logTickerShown(BreakdownItemType.PORTER_GOLD_FEES_ADDED)
                    BillInfoMessage.NegativeFareInfo(
                        msg = strings.porterGoldFeesAdded,
                        viewDetailsBtnLabel = strings.viewDetails
                    )
                }
                // This check comes after dues and fees but before every discount and the promo. So
                // when it holds, those later cases are hidden behind an empty message, and no
                // ticker is logged.
                state.isMiraRexApplicable -> {
                    BillInfoMessage.EmptyData
                }
                hasPrideFenApplied != null -> {
                    val msg = strings.getString(
                        strings.prideFenAppliedMsg,
                        hasPrideFenApplied.toCurrencyString()
                    )
                    logTickerShown(BreakdownItemType.PORTER_CREDITS_APPLIED)
                    BillInfoMessage.DiscountApplied.PrideFenApplied(
                        msg = msg,
                        viewDetailsBtnLabel = strings.viewDetails
                    )
                }
                hasPorterGoldFareComponent != null -> {
                    val msg = strings.getString(
                        strings.porterGoldSavingsMsg,
                        hasPorterGoldFareComponent.value.toCurrencyString()
                    )
                    logTickerShown(BreakdownItemType.PORTER_GOLD_SAVINGS)
                    BillInfoMessage.DiscountApplied.PorterGoldDiscountApplied(msg = msg)
                }
                hasNotSubscribedInfo -> {
                    logTickerShown(BreakdownItemType.BUY_PORTER_GOLD)
                    BillInfoMessage.PorterGoldPromo(msg = strings.buyPorterGold)
                }
                else -> null
            }
        )
    }

    /**
     * The enum constant's name is sent as the ticker type, so renaming a constant changes the
     * logged value.
     */
    fun logTickerShown(type: BreakdownItemType) {
        analytics.logTickerTypeShown(tickerType = type.name)
    }
}
