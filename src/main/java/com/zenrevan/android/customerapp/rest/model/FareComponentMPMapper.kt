/*
 * Copies the REST-layer FareComponent and PayableType into the like-named types of the shared
 * billdetails entities, field for field. The target types are written fully qualified because they
 * share simple names with the source types in this package.
 */
package com.zenrevan.android.customerapp.rest.model

/**
 * The when over the sealed type has no else, so adding a FareComponent subclass stops this from
 * compiling until a branch is added. The smart cast in each branch gives access to title and, for
 * TripFare, to subText.
 */
internal fun FareComponent.toMP(): `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent {

    // Converted once before the when, so every branch passes the same mapped value.
    val payableType: `in`.porter.customerapp.shared.loggedin.entities.billdetails.PayableType = this.payableType.toMP()
    return when (this) {
        is FareComponent.AdditionalCharges -> `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent.AdditionalCharges(
            title = this.title,
            value = this.value,
            payableType = payableType
        )
        is FareComponent.CouponDiscount -> `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent.CouponDiscount(
            title = this.title,
            value = this.value,
            payableType = payableType
        )
        is FareComponent.GstCharges -> `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent.GstCharges(
            title = this.title,
            value = this.value,
            payableType = payableType
        )
        is FareComponent.LabourCharge -> `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent.LabourCharge(
            title = this.title,
            value = this.value,
            payableType = payableType
        )
        is FareComponent.PorterGoldSavings -> `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent.PorterGoldSavings(
            title = this.title,
            value = this.value,
            payableType = payableType
        )
        is FareComponent.TripFare -> `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent.TripFare(
            title = this.title,
            value = this.value,
            payableType = payableType,
            subText = this.subText
        )
        is FareComponent.PackageCharge -> `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent.PackageCharge(
            title = this.title,
            value = this.value,
            payableType = payableType
        )
        is FareComponent.VatCharges -> `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent.VatCharges(
            title = this.title,
            value = this.value,
            payableType = payableType
        )
        is FareComponent.RewardsDiscount -> `in`.porter.customerapp.shared.loggedin.entities.billdetails.FareComponent.RewardsDiscount(
            title = this.title,
            value = this.value,
            payableType = payableType
        )
    }
}

/**
 * Maps each constant to the one with the same name. The when over the enum is exhaustive, so a new
 * PayableType constant must be added here too. This function is public, unlike FareComponent.toMP,
 * which is internal.
 */
fun PayableType.toMP() = when (this) {
    PayableType.NORMAL -> `in`.porter.customerapp.shared.loggedin.entities.billdetails.PayableType.NORMAL
    PayableType.DUE -> `in`.porter.customerapp.shared.loggedin.entities.billdetails.PayableType.DUE
    PayableType.DISCOUNT -> `in`.porter.customerapp.shared.loggedin.entities.billdetails.PayableType.DISCOUNT
}
