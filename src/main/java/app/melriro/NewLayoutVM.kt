/*
 * Holds, as immutable data, everything a screen needs to lay out an order: the order's details
 * before and after a driver is allocated, optional promo media, the current layout state, the
 * transition to run and two display flags. Both detail objects are nullable and set independently.
 * The nested enums and classes define every value those fields can take, and no behaviour lives
 * here.
 */
package app.melriro

data class NewLayoutVM(
    val unallocatedOrderDetailsVM: UnallocatedOrderDetailsVM?,
    val allocatedOrderDetailsVM: AllocatedOrderDetailsVM?,
    val promoMediaVM: PromoMediaVM?,
    val layoutState: LayoutState,
    val transitionVM: TransitionType,
    val canShowPromotion:Boolean,
    val canShowExpandMap:Boolean) {

    enum class DriverStatus {
        SEARCHING_FOR_DRIVER, ON_THE_WAY_TO_PICK_UP, ON_THE_WAY_TO_DROP_OFF
    }

    enum class TransitionType {
        MAP_TO_PROMO, PROMO_TO_MAP, NO_TRANSITION
    }

    enum class LayoutState {
        MAP_VIEW, PROMO_VIEW, DEFAULT_VIEW
    }

    /**
     * Promo media is either a still image or a Lottie animation, so a `when` over it needs just
     * these two branches.
     */
    sealed class PromoMediaVM {
        data class ImageVM(val imageFilePath: String, val imageFileName: String) : PromoMediaVM()
        data class LottieVM(val lottieFilePath: String, val lottieFileName: String) : PromoMediaVM()
    }

    data class UnallocatedOrderDetailsVM(val searchingDriverTitle: String,
                                         val searchingDriverSubtitle: String,
                                         val status: DriverStatus)

    /**
     * Keeps the driver status twice: `driverStatus` as display text and `status` as the enum.
     */
    data class AllocatedOrderDetailsVM(val driverStatus: String,
                                       val vehicleIcon: String,
                                       val vehicleType: String,
                                       val vehicleNumber: String?,
                                       val driverName: String,
                                       val status: DriverStatus,
                                       val remainingDuration: TripRemainingDuration?,
    ) {
        /**
         * Every part is nullable, so a duration can be shown partly filled or left out.
         */
        data class TripRemainingDuration(
            val remainingDurationInfo: String?,
            val remainingDurationValue: String?,
            val remainingDurationUnit: String?
        )
    }




}
