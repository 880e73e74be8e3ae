/*
 * Converts completed-fare data from the app.fare3 models into AM models, field by field and with
 * no shared state. CompletedFareDetails.toAM passes each nested eldaRen item to
 * CompletedFareLineItem.toAM and the optional eldaRenV2 to EldaRenV2.toAM. EldaRenV2.toAM maps
 * each fare with CompletedFareV2LineItem.toAM, and that maps each sub-fare with
 * CompletedSubFareV2LineItem.toAM. Every line-item mapper turns font into FontStyleAM.Bold only
 * when it equals TextWeight.Bold, and into null for any other weight.
 */
package `in`.porter.customerapp.shared.loggedin.torvedor.data.models

import app.fare3.EldaRenV2
import app.fare3.CompletedFareDetails
import app.fare3.CompletedFareLineItem
import app.fare3.CompletedFareV2LineItem
import app.fare3.CompletedSubFareV2LineItem
import app.fare3.TextWeight

/**
 * The nesting of eldaRen is kept, so each inner group and its item order survive the
 * mapping.
 */
public fun CompletedFareDetails.toAM(): CompletedFareDetailsAM = CompletedFareDetailsAM(
  eldaRen = eldaRen.map { breakupDetailList ->
    breakupDetailList.map { lineItem ->
      lineItem.toAM()
    }
  },
  eldaRenV2 = eldaRenV2?.toAM(),
  totalDetail = total.toAM(),
  billDetails = billDetails
)

/**
 * The breached block is rebuilt field by field into the AM Breached type, and fares keep their
 * list order.
 */
public fun EldaRenV2.toAM(): CompletedFareDetailsAM.EldaRenV2 = CompletedFareDetailsAM.EldaRenV2(
  faresList = faresList.map { it.toAM() },
  breached = CompletedFareDetailsAM.EldaRenV2.Breached(
    isBreached = breached.isBreached,
    breachedAmount = breached.breachedAmount,
    displayText = breached.displayText,
  ),
  amountPayable = amountPayable,
)

/**
 * Sub-fares go through CompletedSubFareV2LineItem.toAM in their original order, and an empty list
 * stays empty.
 */
public fun CompletedFareV2LineItem.toAM(): CompletedFareDetailsAM.EldaRenV2.FareDetailV2 =
  CompletedFareDetailsAM.EldaRenV2.FareDetailV2(
    title = title,
    subTitle = subTitle,
    amount = amount,
    fareDisplayValue = fareDisplayValue,
    mandatory = mandatory,
    fareComponentType = fareComponentType,
    colorCode = colorCode,
    fontStyle = font.takeIf { it == TextWeight.Bold }?.let { FontStyleAM.Bold },
    subFaresList = this.subFaresList.map { it.toAM() }
  )

/**
 * This has the same fields as the parent fare, minus the sub-fare list.
 */
public fun CompletedSubFareV2LineItem.toAM(): CompletedFareDetailsAM.EldaRenV2.FareDetailV2.SubFareDetailV2 =
  CompletedFareDetailsAM.EldaRenV2.FareDetailV2.SubFareDetailV2(
    title = title,
    subTitle = subTitle,
    amount = amount,
    fareDisplayValue = fareDisplayValue,
    mandatory = mandatory,
    fareComponentType = fareComponentType,
    colorCode = colorCode,
    fontStyle = font.takeIf { it == TextWeight.Bold }?.let { FontStyleAM.Bold }
  )

/**
 * Unlike the V2 items, only title, subtitle, amount, color code and font are carried over.
 */
public fun CompletedFareLineItem.toAM(): CompletedFareDetailsAM.FareDetail = CompletedFareDetailsAM.FareDetail(
  title = title,
  subTitle = subTitle,
  amount = amount,
  colorCode = colorCode,
  fontStyle = font.takeIf { it == TextWeight.Bold }?.let { FontStyleAM.Bold },
)
