/*
 * Models coupon list rows as a closed hierarchy of section headers and item rows, where an item is
 * either a coupon (applicable or not) or an offer. Because every type is sealed or a data class, a
 * `when` over CouponListItem can be exhaustive, and the mapper emits these as one flat list with
 * each header before its rows.
 */
package app.coupons3

sealed class CouponListItem {
    data class HeaderVM(val title: String) : CouponListItem()

    /**
     * The title and description constructor parameters are not stored here or in CouponVM, so only
     * uuid can be read through these base types; each data class redeclares its own fields.
     */
    sealed class CouponItemVM(
        open val uuid: String,
        title: String,
        description: String?
    ) : CouponListItem() {

        sealed class CouponVM(
            override val uuid: String,
            title: String,
            description: String?,
            validityText: String?,
            couponCode: String
        ) : CouponItemVM(uuid, title, description) {
            /**
             * The mapper sets showAppliedTxt and showApplyBtn as opposites, so a row shows either
             * the applied label or the apply button.
             */
            data class ApplicableCouponVM(
                override val uuid: String,
                val title: String,
                val description: String?,
                val validityText: String?,
                val couponCode: String,
                val showAppliedTxt: Boolean,
                val appliedTxt: String,
                val showApplyBtn: Boolean,
                val applyTxt: String,
                val detailsAvailable: Boolean,
                val detailsTxt: String
            ) : CouponVM(uuid, title, description, validityText, couponCode)

            data class NotApplicableCouponVM(
                override val uuid: String,
                val title: String,
                val description: String?,
                val validityText: String?,
                val couponCode: String,
                val applyTxt: String
            ) : CouponVM(uuid, title, description, validityText, couponCode)
        }

        data class OfferVM(
            override val uuid: String,
            val title: String,
            val description: String?
        ) : CouponItemVM(uuid, title, description)
    }
}
