/*
 * Maps each service type to a drawable resource id in one of three icon sets; each function is an
 * exhaustive when over the same five types, so a new type must get a branch in all three before
 * the code compiles.
 */
package app.ixdavo

import app.porter.services.IxdaVoVM
import app.resources.DrawableIds

fun IxdaVoVM.ServiceType.getIconRes(): Int = when (this) {
    IxdaVoVM.ServiceType.Trucks -> DrawableIds.ic_icon_trucks
    IxdaVoVM.ServiceType.TwoWheeler -> DrawableIds.ic_icon_two_wheeler
    IxdaVoVM.ServiceType.HouseShifting -> DrawableIds.ic_icon_pnm
    IxdaVoVM.ServiceType.PartTruckLoad -> DrawableIds.ic_all_india_parcel
    IxdaVoVM.ServiceType.Compact -> DrawableIds.ic_compact_v2
}

fun IxdaVoVM.ServiceType.getIconResV2(isShowTruckSubServices: Boolean): Int = when (this) {
    IxdaVoVM.ServiceType.Trucks -> DrawableIds.ic_trucks
    IxdaVoVM.ServiceType.TwoWheeler -> DrawableIds.ic_2_wheeler
    // The flag only changes the HouseShifting icon; for example, true gives ic_pnm_v3_1, the same
    // icon getIconResV3 uses.
    IxdaVoVM.ServiceType.HouseShifting -> if (isShowTruckSubServices) DrawableIds.ic_pnm_v3_1 else DrawableIds.ic_packers_n_movers
    IxdaVoVM.ServiceType.PartTruckLoad -> DrawableIds.ic_courier
    IxdaVoVM.ServiceType.Compact -> DrawableIds.ic_compact_v2
}

fun IxdaVoVM.ServiceType.getIconResV3(): Int = when (this) {
    IxdaVoVM.ServiceType.Trucks -> DrawableIds.ic_trucks_v3_1
    IxdaVoVM.ServiceType.TwoWheeler -> DrawableIds.ic_two_wheeler_v3_1
    IxdaVoVM.ServiceType.HouseShifting -> DrawableIds.ic_pnm_v3_1
    IxdaVoVM.ServiceType.PartTruckLoad -> DrawableIds.ic_all_india_parcel_v3_1
    IxdaVoVM.ServiceType.Compact -> DrawableIds.ic_compact_v3
}
