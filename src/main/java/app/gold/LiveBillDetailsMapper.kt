/*
 * Turns a BillDetailsState into a BillDetailsVM for display. Idle gives BillDetailsVM.Empty, while
 * Live builds grouped lists of line items plus an optional gold promo. Each fare component list
 * becomes one group. After those come a totals group (net fare, previous dues, gold fees and pride
 * discount, each dropped when absent) and a final amount-payable group. Each row's value text and
 * colour come from formatAmount and colorOf, keyed on the same PayableType, so wording and colour
 * always match. Analytics events fire while the gold fee arrow row or the promo is built, so every
 * map call that reaches those branches logs again.
 */
package app.gold

import app.billdetails.BillDetailsAnalytics
import app.billdetails.BillDetailsParams
import app.billdetails2.BillDetailsState
import billdetails.BillDetailsState.Idle
import billdetails.BillDetailsState.Live
import app.flow.StringAwareBase
import app.ui.res.toCurrencyString
import app.ui.theme.AppColors
import `in`.porter.customerapp.shared.loggedin.billdetails.view.BillDetailsViewStrings
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.PayableType
import subscription.model.ComputeStrategy.FlatComputeStrategy
import subscription.model.ComputeStrategy.PercentComputeStrategy

class LiveBillDetailsMapper(private val analytics: BillDetailsAnalytics, private val billDetailsStrings: BillDetailsViewStrings) : StringAwareBase<BillDetailsParams, BillDetailsState, BillDetailsVM>() {
  override fun map(params: BillDetailsParams, state: BillDetailsState): BillDetailsVM {
    // Binding the status to a val lets the Live branch smart-cast and read billDetails,
    // porterGoldDetails and breachMsg without explicit casts.
    return when (val billDetailsStatus = state.billDetailsStatus) {
      Idle -> BillDetailsVM.Empty
      is Live -> {
        BillDetailsVM.LiveBillDetailsVM(
          title = billDetailsStrings.billDetails,
          billLineItemVMLists = billDetailsStatus.billDetails.fareComponentLists.map {
            it.map { fareComponent ->
              val subText = if (fareComponent is FareComponent.TripFare) {
                fareComponent.subText
              } else {
                null
              }
              LineItemVM.NonClickableLineItemVM(
                LineItemVM.HeaderVM(
                  title = fareComponent.title,
                  sideSubText = subText,
                  bottomSubText = null,
                  value = formatAmount(fareComponent.payableType, fareComponent.value),
                  fontStyle = LineItemVM.FontStyle.Normal,
                  valueColor = colorOf(fareComponent.payableType)
                )
              )
            }
          } + listOf(
            listOfNotNull(
              amountRow(billDetailsStatus.billDetails.netFare, billDetailsStrings.netFare, fontStyle = LineItemVM.FontStyle.Bold, payableType = PayableType.NORMAL),
              billDetailsStatus.billDetails.previousDues?.let {
                // Previous dues render as DUE, taking the dueAmount template and red colour; null
                // dues drop out through listOfNotNull.
                amountRow(it, billDetailsStrings.previousDues, fontStyle = LineItemVM.FontStyle.Normal, payableType = PayableType.DUE)
              },
              when {
                // Order matters here: a null fee hides the row before porterGoldDetails is
                // checked, which is why the later !! on porterGoldFees in both other branches
                // holds.
                billDetailsStatus.billDetails.porterGoldFees == null -> {
                  null
                }
                // A cancellable subscription gets an expandable row with benefits and a remove
                // text; the !! on porterGoldDetails below holds because this check passes only
                // when it is non-null.
                billDetailsStatus.porterGoldDetails?.isCancellable == true -> {
                  analytics.logPorterGoldFeesArrowShown()
                  LineItemVM.ClickableLineItemVM.PorterGoldFeesLineItemVM(
                    headerVM = LineItemVM.HeaderVM(
                      title = billDetailsStrings.porterGoldFees,
                      sideSubText = null,
                      bottomSubText = null,
                      value = formatAmount(PayableType.DUE, billDetailsStatus.billDetails.porterGoldFees!!),
                      fontStyle = LineItemVM.FontStyle.Normal,
                      valueColor = colorOf(PayableType.DUE)
                    ),
                    // Arrow is flipped while the benefits are expanded
                    arrowRotationAngle = if (state.isPorterGoldBenefitsShown) -180f else 0f,
                    porterGoldBenefitsVM = LineItemVM.ClickableLineItemVM.PorterGoldFeesLineItemVM.PorterGoldBenefitsVM(
                      porterGoldBenefitsTitleVM = LineItemVM.ClickableLineItemVM.PorterGoldFeesLineItemVM.PorterGoldBenefitsTitleVM(
                        porterGoldBenefitsTitle = billDetailsStrings.benefitsOfPorterGold + " " + billDetailsStrings.porterGold,
                        porterGoldBenefitsTitleSpan = billDetailsStrings.porterGold,
                        porterGoldBenefitsTitleSpanColor = AppColors.goldF2C94C
                      ),
                      showPorterGoldBenefits = state.isPorterGoldBenefitsShown,
                      benefits = billDetailsStatus.porterGoldDetails!!.benefits.map { it.title },
                      removePorterGoldTxt = billDetailsStrings.removePorterGoldTxt
                    )
                  )
                }
                else -> {
                  // A non-cancellable or missing porterGoldDetails falls back to a plain DUE row
                  // with no arrow or benefits.
                  amountRow(
                    amount = billDetailsStatus.billDetails.porterGoldFees!!,
                    text = billDetailsStrings.porterGoldFees,
                    fontStyle = LineItemVM.FontStyle.Normal,
                    payableType = PayableType.DUE
                  )
                }
              },
              billDetailsStatus.billDetails.prideFenApplied?.let {
                // Rendered as DISCOUNT, so the value uses the discountAmount template and green
                // colour.
                amountRow(
                  amount = it,
                  text = billDetailsStrings.prideFenApplied,
                  fontStyle = LineItemVM.FontStyle.Normal,
                  payableType = PayableType.DISCOUNT
                )
              }
            ),
            listOf(
              LineItemVM.NonClickableLineItemVM(
                headerVM = LineItemVM.HeaderVM(
                  title = billDetailsStrings.amountPayable,
                  sideSubText = when {
                    // The rounded hint shows only when isTripFareRounded is true; otherwise the
                    // payable row has no side subtext.
                    billDetailsStatus.billDetails.isTripFareRounded -> {
                      billDetailsStrings.roundedText
                    }
                    else -> {
                      null
                    }
                  },
                  bottomSubText = billDetailsStatus.breachMsg,
                  value = formatAmount(PayableType.NORMAL, billDetailsStatus.billDetails.amountPayable),
                  fontStyle = LineItemVM.FontStyle.Bold,
                  valueColor = colorOf(PayableType.NORMAL)
                )
              )
            )
          ),
          porterGoldPromoVM = billDetailsStatus.porterGoldInfo?.campaigns?.let { feePercentages ->
            analytics.logPorterGoldPromoShown()
            // A promo is built whenever campaigns is non-null, even if it is empty; a null
            // porterGoldInfo or campaigns leaves porterGoldPromoVM null.
            BillDetailsVM.PorterGoldPromoVM(
              title = if (feePercentages.size == 1) {
                // With exactly one campaign, its compute strategy fills the message placeholder: a
                // flat amount as a currency string, or the percentage followed by "%".
                billDetailsStrings.getString(
                  billDetailsStrings.porterGoldNotSubscribedMsg,
                  when (
                    val computeStrategy = feePercentages.first().computeStrategy
                  ) {
                    is FlatComputeStrategy -> {
                      computeStrategy.amount.toCurrencyString()
                    }
                    is PercentComputeStrategy -> {
                      computeStrategy.percentage.toString() + "%"
                    }
                  }
                )
              } else {
                // Also reached for an empty campaign list, so first() above is never called on an
                // empty list.
                billDetailsStrings.enjoyMaximumSavingsMsg
              },
              porterGoldTxt = billDetailsStrings.porterGold,
              buyNowBtnLabel = billDetailsStrings.buyNow
            )
          }
        )
      }
    }
  }

  /**
   * Formats the amount as currency once. NORMAL returns it unchanged, while DUE and DISCOUNT
   * insert it into the dueAmount or discountAmount template.
   */
  private fun formatAmount(payableType: PayableType, amount: Double): String {
    return when (val fmtAmount = amount.toCurrencyString()) {
      else -> when (payableType) {
        PayableType.NORMAL -> {
          fmtAmount
        }
        PayableType.DUE -> {
          billDetailsStrings.getString(
            string = billDetailsStrings.dueAmount,
            fmtAmount
          )
        }
        PayableType.DISCOUNT -> {
          billDetailsStrings.getString(
            string = billDetailsStrings.discountAmount,
            fmtAmount
          )
        }
      }
    }
  }

  /**
   * Pairs with formatAmount so that NORMAL, DUE and DISCOUNT rows get black333333, redEB5757 and
   * green00AF00 respectively.
   */
  private fun colorOf(payableType: PayableType) = when (payableType) {
    PayableType.NORMAL -> {
      AppColors.black333333
    }
    PayableType.DUE -> {
      AppColors.redEB5757
    }
    PayableType.DISCOUNT -> {
      AppColors.green00AF00
    }
  }

  /**
   * Builds a plain row with no subtexts; its value text and colour both derive from payableType.
   */
  private fun amountRow(amount: Double, text: String, fontStyle: LineItemVM.FontStyle, payableType: PayableType) = LineItemVM.NonClickableLineItemVM(
    headerVM = LineItemVM.HeaderVM(
      title = text,
      sideSubText = null,
      bottomSubText = null,
      value = formatAmount(payableType, amount),
      fontStyle = fontStyle,
      valueColor = colorOf(payableType)
    )
  )
}
