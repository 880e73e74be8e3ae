/*
 * Turns fare details into a view model with a localized payment-summary title and a flat list of
 * breakup rows. Each fare breakup group adds its addition rows, then its deduction rows, then its
 * one total row. Every amount goes through the shared Money currency formatter.
 */
package app.orders.vm

import app.common.CommonStrings
import app.localization2.LocaleStringProvider
import app.ui.res.Money
import app.vm.BreakupItem
import app.vm.FareDetailsVM
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.faredetails.BreakupInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.faredetails.FareBreakup
import `in`.porter.customerapp.shared.loggedin.torvedor.orderdetails.common.entities.faredetails.FareDetails

/**
 * Rows keep group order. For example, two groups that each have 2 additions and 1 deduction yield
 * 2+1+1 rows per group, 8 in total. An empty breakup list yields no rows.
 */
internal fun getBreakupItems(breakup: List<FareBreakup>, stringProvider: LocaleStringProvider): List<BreakupItem> = buildList {
  breakup.forEach {
    addAll(it.addition.toAdditionBreakupInfoVM())
    addAll(it.deduction.toDeductionBreakupInfoVM(stringProvider))
    add(it.total.toTotalBreakupInfoVM())
  }
}

/**
 * All amounts in these mappers are formatted here, so any change to currency display lives in
 * Money.toCurrencyString.
 */
internal fun Double.getFormattedAmount(): String = Money(this).toCurrencyString()

internal fun FareDetails.getVM(stringProvider: LocaleStringProvider): FareDetailsVM {
  return FareDetailsVM(
    title = stringProvider.getString(CommonStrings.paymentSummary),
    breakup = getBreakupItems(breakup, stringProvider)
  )
}

internal fun List<BreakupInfo>.toAdditionBreakupInfoVM(): List<BreakupItem.Addition> = map {
  BreakupItem.Addition(
    title = it.title,
    subtitle = it.subtitle,
    amount = it.amount.value.getFormattedAmount()
  )
}

/**
 * Unlike additions, a deduction wraps its subtitle in the brackets string only when the subtitle
 * is present, and passes its formatted amount into the deductionAmount template.
 */
internal fun List<BreakupInfo>.toDeductionBreakupInfoVM(stringProvider: LocaleStringProvider): List<BreakupItem.Deduction> = map {
  BreakupItem.Deduction(
    title = it.title,
    subtitle = it.subtitle?.let { sub -> stringProvider.getString(CommonStrings.brackets, sub) },
    amount = stringProvider.getString(CommonStrings.deductionAmount, it.amount.value.getFormattedAmount())
  )
}

internal fun BreakupInfo.toTotalBreakupInfoVM(): BreakupItem.Total = BreakupItem.Total(
  title = title,
  subtitle = subtitle,
  amount = amount.value.getFormattedAmount()
)
