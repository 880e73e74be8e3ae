/*
 * Builds the services view model from params and state: a fixed title from the strings, one item
 * view model per service, and the grid column count. The variant of every item is picked from the
 * total number of services together with the showNewIxdaVo and showHomeV3Point1 flags. The
 * companion helpers work out the icon type and subtitle that every variant shares.
 */
package app.porter.services

import `in`.porter.customerapp.shared.loggedin.booking.home.ixdavo.view.IxdaVoViewStrings
import app.flow.StringAwareBase
import app.navigation.ServiceItem
import ixdavo.IxdaVoParams
import braviria.IxdaVoState

class IxdaVoMapper(private val strings: IxdaVoViewStrings) : StringAwareBase<IxdaVoParams, IxdaVoState, IxdaVoVM>() {

    companion object {
        /**
         * The when has no else branch, so every ServiceItem subtype must be listed here, and a new
         * subtype will not compile until it is mapped to a ServiceType.
         */
        private fun typeOf(item: ServiceItem) = when(item) {
            is ServiceItem.TrucksItem -> IxdaVoVM.ServiceType.Trucks
            is ServiceItem.TwoWheelerItem -> IxdaVoVM.ServiceType.TwoWheeler
            is ServiceItem.HouseShiftingItem -> IxdaVoVM.ServiceType.HouseShifting
            is ServiceItem.PartTruckLoadItem -> IxdaVoVM.ServiceType.PartTruckLoad
            is ServiceItem.CompactItem -> IxdaVoVM.ServiceType.Compact
        }

        /**
         * HouseShifting and PartTruckLoad items always get a null subtitle here, even if they
         * carry one.
         */
        private fun subtitleOf(item: ServiceItem) = when(item) {
            is ServiceItem.TrucksItem -> item.subtitle
            is ServiceItem.TwoWheelerItem -> item.subtitle
            is ServiceItem.HouseShiftingItem -> null
            is ServiceItem.PartTruckLoadItem -> null
            is ServiceItem.CompactItem -> item.subtitle
        }

        /**
         * This is the fallback variant, used for three or five or more services, for two without
         * showNewIxdaVo, and for four without showHomeV3Point1.
         */
        private fun toMoreThanOneItem(item: ServiceItem, showNewNPMIcon: Boolean): IxdaVoVM.ServiceItemVM.MoreThanOneItemsVM {
            return IxdaVoVM.ServiceItemVM.MoreThanOneItemsVM(item.uuid, item.title, subtitle = subtitleOf(item), typeOf(item),  canShowNewPNMIcon = showNewNPMIcon)
        }
    }

    override fun map(params: IxdaVoParams, state: IxdaVoState): IxdaVoVM {
        val title = strings.bookPorterForMsg
        // The variant is chosen from the list size, not from the item, so all items in one list
        // share a variant; for example, three services always give three MoreThanOneItemsVM.
        val serviceItemVMs = state.services.size.let { size ->
            state.services.map { item ->
                when(size) {
                    // SingleItemVM takes the flag before the subtitle, unlike the other variants,
                    // so the positional order here matters.
                    1 -> IxdaVoVM.ServiceItemVM.SingleItemVM(item.uuid, item.title, typeOf(item), params.showHomeV3Point1, subtitleOf(item))
                    2 -> {
                        if (params.showNewIxdaVo) {
                            IxdaVoVM.ServiceItemVM.TwoItemsVM(item.uuid, item.title, subtitleOf(item), typeOf(item), canShowNewPNMIcon = params.showHomeV3Point1)
                        } else {
                            toMoreThanOneItem(item, params.showHomeV3Point1)
                        }
                    }
                    4 -> {
                        if(params.showHomeV3Point1) {
                            IxdaVoVM.ServiceItemVM.FourItemsVM(item.uuid, item.title, subtitle = subtitleOf(item), typeOf(item), canShowNewPNMIcon = params.showHomeV3Point1)
                        } else {
                            toMoreThanOneItem(item, params.showHomeV3Point1)
                        }
                    }
                    else -> toMoreThanOneItem(item, params.showHomeV3Point1)
                }
            }
        }

        return IxdaVoVM(
            title, serviceItemVMs,
            showTitle = state.services.isNotEmpty(),
            showNewIxdaVo = params.showNewIxdaVo,
            showHomeV3Point1 = params.showHomeV3Point1,
            servicesSpanCount = when {
                // Zero or one service gives a single column.
                state.services.size <=1 -> 1
                // Checked before showNewIxdaVo, so four items under V3.1 always get 2
                // columns; without V3.1, four items with new services get 3.
                params.showHomeV3Point1 && state.services.size == 4 -> 2
                // For example, three or five services give 3 columns and two services give 2.
                params.showNewIxdaVo -> {
                    if (state.services.size > 2) 3 else 2
                }
                else -> 2
            }
        )
    }
}
