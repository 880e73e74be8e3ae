/*
 * Lets one class stand in for many RxJava mapping functions. Each instance fixes a receiver and a
 * caseIndex at construction. apply uses the index to pick the type the receiver is cast to, calls
 * it with the input and casts the result to the type that step expects. Nothing is shared between
 * instances, and no state changes after construction.
 */
package app.actions

import app.order4.CashOnDeliveryOrderInfo
import app.labour.order.LabourOrderInfo
import app.torvedor.pnm.MultiCaseFunction
import app.dispatch.SwitchedLambda
import app.review.map.ReviewMapFunction
import optional.OptionalValue
import app.subscription.ApiSubscriptionStatus
import auth.GoogleSignInResultHandler
import auth.StateTransform
import com.zenrevan.android.customerapp.loggedin.booking.pelterex.PelteRexView
import com.zenrevan.android.customerapp.loggedin.review.BookingSummary
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import com.zenrevan.android.customerapp.loggedin.review.map.MapAction
import com.zenrevan.android.customerapp.loggedin.review.map.ReviewMapInteractor
import discount.ReviewDiscountMapper
import places.recommendation.RecommendedPlacesLambda
import review.detail.BookBtnData
import review.detail.BookingInfo
import review.detail.ReviewDetailActionFunction
import review.detail.ReviewDetailActionHandler
import routelocations.PackagesLoadState

/**
 * caseIndex must agree with the receiver's actual type. A mismatch, or a result of another type
 * than the case casts to, throws ClassCastException from apply, which Rx delivers to the stream as
 * an error.
 */
class MappingFunction(val receiver: Any, val caseIndex: Int) : io.reactivex.functions.Function<Any, Any> {
    override fun apply(p1: Any): Any = when (caseIndex) {
        0 -> (receiver as CaseDispatchFunction)(p1) as io.reactivex.Maybe<*>
        1 -> (receiver as GoogleSignInResultHandler)(p1) as io.reactivex.Maybe<*>
        // The leading read of defaultStateIndex has its value discarded, and the result comes only
        // from the call after it. The same holds for the stableFlag reads in the following cases.
        2 -> { PelteRexView.defaultStateIndex; (receiver as StateTransform)(p1) as Boolean }
        3 -> { ReviewDetailInteractor.stableFlag; (receiver as StateTransform)(p1) as OptionalValue<*> }
        4 -> { ReviewDetailInteractor.stableFlag; (receiver as ReviewDetailActionFunction)(p1) as BookingInfo }
        5 -> { ReviewDetailInteractor.stableFlag; (receiver as ReviewDetailActionFunction)(p1) as BookBtnData }
        6 -> { ReviewDetailInteractor.stableFlag; (receiver as StateTransform)(p1) as List<*> }
        7 -> { ReviewDetailInteractor.stableFlag; (receiver as StateTransform)(p1) as Boolean }
        8 -> { ReviewDetailInteractor.stableFlag; (receiver as StateTransform)(p1) as Boolean }
        9 -> { ReviewDetailInteractor.stableFlag; (receiver as StateTransform)(p1) as Pair<*, *> }
        10 -> { ReviewDetailInteractor.stableFlag; (receiver as StateTransform)(p1) as PackagesLoadState }
        11 -> {
            ReviewDetailInteractor.stableFlag
            // This case ignores p1 entirely and derives its result from the interactor's current
            // order repository value, returning whatever getGoodsPickerParams gives without a
            // cast.
            with(receiver as ReviewDetailInteractor) { useCases.getGoodsPickerParams(orderRepo.value.vehicleId) }
        }

        12 -> { ReviewDetailInteractor.stableFlag; (receiver as ReviewDetailActionFunction)(p1) as LabourOrderInfo }
        13 -> { ReviewDetailInteractor.stableFlag; (receiver as SwitchedLambda)(p1) as io.reactivex.Completable }
        14 -> { ReviewDetailInteractor.stableFlag; (receiver as ReviewDetailActionHandler)(p1) as io.reactivex.Completable }
        15 -> { ReviewDetailInteractor.stableFlag; (receiver as StateTransform)(p1) as OptionalValue<*> }
        16 -> (receiver as RecommendedPlacesLambda)(p1) as CashOnDeliveryOrderInfo
        17 -> (receiver as StateTransform)(p1) as ApiSubscriptionStatus
        18 -> (receiver as StateTransform)(p1) as Boolean
        19 -> (receiver as RecommendedPlacesLambda)(p1) as BookingSummary
        20 -> (receiver as ReviewDiscountMapper)(p1) as List<*>
        21 -> (receiver as StateTransform)(p1) as List<*>
        22 -> (receiver as ReviewDiscountMapper)(p1) as List<*>
        23 -> (receiver as StateTransform)(p1) as List<*>
        24 -> (receiver as MultiCaseFunction)(p1) as Boolean
        25 -> (receiver as ReviewMapFunction)(p1) as MapAction
        26 -> (receiver as ReviewMapFunction)(p1) as List<*>
        // Any index outside 0 to 28, including negatives, falls through to the last branch, which
        // behaves exactly like case 27.
        27 -> (receiver as ReviewMapFunction)(p1) as io.reactivex.Single<*>
        // stateSupplier is called on each apply, so the move data reflects the state at the time
        // of each emission rather than at construction. p1 is ignored here as well.
        28 -> with(receiver as ReviewMapInteractor) { useCases.toMapMoveData(stateSupplier()) }
        else -> (receiver as ReviewMapFunction)(p1) as io.reactivex.Single<*>
    }
}
