/*
 * Models each row of a vehicle-choice list as one of four immutable view states under a sealed
 * base. Every state passes the same seven shared fields up to VehicleVariant. Selected states add
 * offer texts, header or discount info. Unselected states add boolean icon flags and a price-drop
 * marker. Since the base is sealed, a `when` over a VehicleVariant can cover all four states
 * without an else branch.
 */
package app.variants

import app.loading.VehicleHeaderInfo

sealed class VehicleVariant(
    open val id: Int,
    open val vehicleName: String,
    open val vehicleIcon: String,
    open val etaTxt: String?,
    open val fareTxt: String,
    open val discountText: String?,
    open val capacityTxt: String
) {
    /**
     * Selected state that takes the full VehicleHeaderInfo as its banner. Its nullable offer texts
     * and banner let a caller leave any of them out.
     */
    data class SelectedVariantVM(
        override val id: Int,
        override val vehicleName: String,
        override val vehicleIcon: String,
        override val etaTxt: String?,
        override val fareTxt: String,
        override val discountText: String?,
        override val capacityTxt: String,
        val couponOfferTxt: String?,
        val porterGoldOfferTxt: String?,
        val infoBannerVm: VehicleHeaderInfo?,
        val priceDropTxt: String? // price drop
    ) : VehicleVariant(id, vehicleName, vehicleIcon, etaTxt, fareTxt, discountText, capacityTxt)

    /**
     * Selected state that keeps only the UspInfo part of the header and adds a DiscountInfo.
     * priceDropTxt comes before the two offer texts here, unlike in SelectedVariantVM, so
     * positional calls must follow this order.
     */
    data class SelectedVariantVM2(
        override val id: Int,
        override val vehicleName: String,
        override val vehicleIcon: String,
        override val etaTxt: String?,
        override val fareTxt: String,
        override val discountText: String?,
        override val capacityTxt: String,
        val uspInfo: VehicleHeaderInfo.UspInfo?,
        val discountInfo: DiscountInfo?,
        val priceDropTxt: String? // price drop
        ,
        val couponOfferTxt: String?,
        val porterGoldOfferTxt: String?
    ) : VehicleVariant(id, vehicleName, vehicleIcon, etaTxt, fareTxt, discountText, capacityTxt)

    /**
     * Unselected rows show offers only as icon flags, not texts, and this state carries both
     * newTxt and newTxtV2.
     */
    data class UnSelectedVariantVM(
        override val id: Int,
        override val vehicleName: String,
        override val vehicleIcon: String,
        override val etaTxt: String?,
        override val fareTxt: String,
        override val discountText: String?,
        override val capacityTxt: String,
        val newTxt: String?,
        val showCouponIcon: Boolean,
        val showPorterGoldIcon: Boolean,
        val vehicleUspTagMessage: String?,
        val newTxtV2: String?,
        val showPriceDrop: Boolean // price drop
    ) : VehicleVariant(id, vehicleName, vehicleIcon, etaTxt, fareTxt, discountText, capacityTxt)

    /**
     * Differs from UnSelectedVariantVM in taking USP data as UspInfo instead of a tag string, and
     * it has no newTxtV2.
     */
    data class UnSelectedVariantVM2(
        override val id: Int,
        override val vehicleName: String,
        override val vehicleIcon: String,
        override val etaTxt: String?,
        override val fareTxt: String,
        override val discountText: String?,
        override val capacityTxt: String,
        val newTxt: String?,
        val showCouponIcon: Boolean,
        val showPorterGoldIcon: Boolean,
        val uspInfo: VehicleHeaderInfo.UspInfo?,
        val showPriceDrop: Boolean,  // price drop
    ) : VehicleVariant(id, vehicleName, vehicleIcon, etaTxt, fareTxt, discountText, capacityTxt)

    /**
     * Both fields are non-null, whereas the base discountText may be null.
     */
    data class DiscountInfo(
        val discountText: String,
        val offerType: OfferType
    ) {
        enum class OfferType {
            Coupon, PorterGold
        }
    }
}
