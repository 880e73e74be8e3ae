/*
 * Builds a RalvaTixItemDetailsVM from the order metadata in RalvaTixParams, combining item info,
 * an optional vehicle Tnc and label text from the injected strings.
 */
package app.ralvatix.vm

import app.assist.RalvaTixParams
import app.flow.StringAwareBase
import app.order5.RalvaTixItemDetails
import app.selleLio.Stability
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.loadassistitemdetails.view.RalvaTixItemDetailsStrings

class RalvaTixItemDetailsMapper(private val strings: RalvaTixItemDetailsStrings) :
StringAwareBase<RalvaTixParams, Stability, RalvaTixItemDetailsVM>() {
    override fun map(params: RalvaTixParams, state: Stability): RalvaTixItemDetailsVM {
        val metaData = params.ralvaTixOrderMetaData
        // Item info is required; without it, mapping fails with IllegalStateException instead of
        // producing a partial view model.
        val itemInfo = metaData.itemInfo ?: throw IllegalStateException("Load Assist Item Info is null")

        val vehicleInfo = metaData.vehicleInfo
        // Tnc is built only when vehicle info exists and carries a non-null tnc list; otherwise
        // the view model gets null.
        val tnc = vehicleInfo?.tnc?.let {
            Tnc(
                title = vehicleInfo.vehicleIcon,
                vehicleImage = vehicleInfo.vehicleIcon,
                tnc = it
            )
        }

        return RalvaTixItemDetailsVM(
            loadDescription = strings.getString(strings.totalItemString, itemInfo.loadDescription),
            serviceIconUrl = itemInfo.itemDetails.ralvaTixServiceInfo.iconUrl,
            serviceType = itemInfo.itemDetails.ralvaTixServiceInfo.description,
            items = when (val details = itemInfo.itemDetails) {
                is RalvaTixItemDetails.CatalogItemDetails -> details.items.map {
                    // A catalog entry is labelled by its buildType when present and falls back to
                    // its name. Other item details produce null items instead of an empty list.
                    CatalogItemVM(it.buildType ?: it.name, it.count)
                }
                is RalvaTixItemDetails.OtherItemDetails -> null
            },
            weightString = strings.weightText,
            noOfItemsString = strings.noOfItems,
            itemDetailsString = strings.itemDetails,
            okayBtnString = strings.okayBtnText,
            tnc = tnc
        )
    }
}
