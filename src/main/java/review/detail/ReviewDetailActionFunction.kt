/*
 * Turns an integer action code into one step of the review detail flow, casts the input to the
 * type that code expects, and returns the step's result, or Unit when the step only has side
 * effects. Some codes convert data, such as a booking into BookingInfo (1) and then into book
 * button data (2). Others drive UI, navigation or state. Code 0 is the shared error handler: it
 * shows a retry message, logs the error and returns true, and code 9 relies on that to absorb
 * order placement failures.
 */
package review.detail

import address.mapping.PorterContact2
import app.goods2.GoodsParams
import app.order.vas.ValueAddedService
import app.rx.callable.asComputationCompletable
import com.zenrevan.android.customerapp.loggedin.review.detail.BookingStatus
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailRouter
import app.resources.StringResourceIds
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import com.zenrevan.android.customerapp.loggedin.review.ReviewBooking
import app.labour.order.LabourOrderInfo
import app.logger2.logger
import optional.OptionalValue

/**
 * Runs one of several interactor callbacks, chosen by [action], and returns its result.
 */
internal class ReviewDetailActionFunction(
  private val interactor: ReviewDetailInteractor,
  private val action: Int
) : (Any?) -> Any? {

  override fun invoke(value: Any?): Any? {
    @Suppress("MagicNumber")
    return when (action) {
      1 -> {
        // Each code assumes its caller passes the matching type; an input of any other type throws
        // ClassCastException.
        val booking = value as ReviewBooking
        val goodsInfo = booking.goodsInfo
        val sender = booking.sender
        val vehicleInfo = booking.vehicleInfo
        val fare = booking.selectedFare()
        val paymentMode = booking.paymentMode
        BookingInfo(
          goodsInfo,
          paymentMode = paymentMode,
          fare = fare,
          sender = sender,
          vehicleInfo = vehicleInfo
        )
      }
      2 -> {
        val pair = value as Pair<BookingInfo, Boolean>
        val bookingInfo = pair.component1()
        val flag = pair.component2()
        interactor.useCases.toBookBtnData(bookingInfo, flag)
      }
      0 -> {
        val error = value as Throwable
        interactor.uiUtility.showMessage(interactor.resourceProvider.getString(StringResourceIds.try_again_msg))
        interactor.logger().error(error, message = { error.stackTraceToString() }, tag = "ReviewDetailInteractor")
        true
      }
      8 -> {
        val goodsParams = value as GoodsParams
        (interactor.router as ReviewDetailRouter).attachGoodsPicker(goodsParams, interactor.GoodsSelectionListenerImpl())
        Unit
      }
      4 -> {
        val booking = value as ReviewBooking.OnDemandBooking
        val vehicleId = booking.vehicleId
        val selectedValueAddedServices = booking.selectedValueAddedServices
        // Only the first labour service is kept; with none selected, the labour entry is null.
        val labourVas = selectedValueAddedServices.filterIsInstance<ValueAddedService.LabourVas>().firstOrNull()
        LabourOrderInfo(vehicleId, labourVas)
      }
      10 -> {
        val optionalSender = value as OptionalValue<PorterContact2>
        // An empty optional clears the sender by passing null.
        interactor.reducer.updateSender(optionalSender.orNull())
        Unit
      }
      3 -> {
        val pair = value as Pair<List<*>, Boolean>
        val list = pair.component1()
        val flag = pair.component2()
        // A true flag or an empty list both show the empty rental state; only a non-empty list
        // with a false flag hides it and turns scrolling back on.
        if (flag || list.isEmpty()) {
          interactor.showRentalEmpty()
        } else if (!flag) {
          if (list.isNotEmpty()) {
            (interactor.router as ReviewDetailRouter).detachRentalEmpty()
            interactor.reducer.updateScrollEnabled(true)
          }
        }
        Unit
      }
      7 -> {
        interactor.uiUtility.showLoader()
        Unit
      }
      6 -> {
        interactor.uiUtility.showLoader()
        Unit
      }
      5 -> {
        val error = value as Throwable
        error.message?.also { interactor.uiUtility.showMessage(it) }
        Unit
      }
      9 -> {
        val order = interactor.orderRepo.value

        // Order placement needs a payment mode, so a missing one throws instead of falling back to
        // some default.
        val paymentMode = order.paymentMode ?: throw IllegalArgumentException("paymentMode is null")

        // Business accounts go to the trip info screen instead of placing the order here; the
        // other two modes map the order and place it directly.
        val completable = when (paymentMode) {
          is PaymentMode.BusinessAccount2 -> {
            (interactor.router as ReviewDetailRouter).attachTripInfo()
          }
          PaymentMode.CashMode, PaymentMode.PaytmMode -> {
            interactor.placeOrder(
              interactor.bookingOrderDataMapper.map(order)
            )
          }
        }
        // Errors pass through code 0, which always returns true, so the completable completes
        // after the retry message instead of failing.
        completable
          .onErrorComplete { ReviewDetailActionFunction(interactor, 0)(it) as Boolean }
          .asComputationCompletable()
      }
      else -> {
        // The visibility event is logged only while the button is in the Book state.
        val vm = value as ReviewDetailVM
        if (vm.bookBtnState is BookingStatus.Book) {
          interactor.analyticsMP.logReviewBookBtnVisible()
        }
        Unit
      }
    }
  }
}
