/*
 * Converts the fare API model into domain models through nested toDM extension functions. The
 * top-level mapper walks the grouped eldaRen lists and the optional eldaRenV2 block, and hands
 * each row to a row-level mapper. V2 rows in turn map their own sub-rows the same way. Every row
 * mapper turns fontStyle into a TextWeight by the same rule and copies the other fields unchanged.
 */
package app.fare3

import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.CompletedFareDetailsAM
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.FontStyleAM

fun CompletedFareDetailsAM.toDM(): CompletedFareDetails {
    return CompletedFareDetails(
        eldaRen = this.eldaRen.map { lineItems ->
            lineItems.map { lineItem ->
                lineItem.toDM()
            }
        },
        eldaRenV2 = this.eldaRenV2?.let {
            // Runs only when eldaRenV2 is non-null; a null block stays null in the result.
            it.toDM()
        },
        total = this.totalDetail.toDM(),
        billDetails = this.billDetails,
    )
}

/**
 * Any fontStyle other than FontStyleAM.Bold maps to TextWeight.Normal.
 */
fun CompletedFareDetailsAM.FareDetail.toDM(): CompletedFareLineItem {
    return CompletedFareLineItem(
        title = this.title,
        subTitle = this.subTitle,
        amount = this.amount,
        colorCode = this.colorCode,
        font = if (this.fontStyle == FontStyleAM.Bold) TextWeight.Bold else TextWeight.Normal,
    )
}
/**
 * Builds a new Breached from the three API fields instead of reusing the API object.
 */
fun CompletedFareDetailsAM.EldaRenV2.toDM(): EldaRenV2 {
    return EldaRenV2(
        faresList = this.faresList.map { lineItem ->
            lineItem.toDM()
        },
        breached = Breached(
            isBreached = this.breached.isBreached,
            displayText = this.breached.displayText,
            breachedAmount = this.breached.breachedAmount,
        )
        ,
        amountPayable = this.amountPayable
    )
}
/**
 * Maps each sub-row as well, so an empty subFaresList gives an empty list.
 */
fun CompletedFareDetailsAM.EldaRenV2.FareDetailV2.toDM(): CompletedFareV2LineItem {
    return CompletedFareV2LineItem(
        title = this.title,
        subTitle = this.subTitle,
        amount = this.amount,
        colorCode = this.colorCode,
        font = if (this.fontStyle == FontStyleAM.Bold) TextWeight.Bold else TextWeight.Normal,
        subFaresList = this.subFaresList.map { subLineItem ->
            subLineItem.toDM()
        },
        mandatory = this.mandatory,
        fareComponentType = this.fareComponentType,
        fareDisplayValue =  this.fareDisplayValue
    )
}

fun CompletedFareDetailsAM.EldaRenV2.FareDetailV2.SubFareDetailV2.toDM(): CompletedSubFareV2LineItem {
    return CompletedSubFareV2LineItem(
        title = this.title,
        subTitle = this.subTitle,
        amount = this.amount,
        colorCode = this.colorCode,
        font = if (this.fontStyle == FontStyleAM.Bold) TextWeight.Bold else TextWeight.Normal,
        mandatory = this.mandatory,
        fareComponentType = this.fareComponentType,
        fareDisplayValue =  this.fareDisplayValue
    )
}
