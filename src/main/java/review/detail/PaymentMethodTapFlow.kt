/*
 * Maps each upstream tap into a payment-mode picker request built from the interactor's order
 * repository; the tapped value itself is never read.
 */
package review.detail

import com.zenrevan.android.customerapp.loggedin.review.detail.ReviewDetailInteractor
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.FlowCollector
import paymentmode.PaymentModePickerRequest

// 支付方式被點擊，轉換為支付方式選擇的請求
class PaymentMethodTapFlow(
  val upstream: Flow<Any>,
  val interactor: ReviewDetailInteractor,
) : Flow<PaymentModePickerRequest> {
  override suspend fun collect(collector: FlowCollector<PaymentModePickerRequest>) {
    upstream.collect {
      // The repository value is read on each tap, so later taps use the order as it stands at that
      // moment.
      collector.emit(
        interactor.useCases.toPaymentModePickerRequest(
          interactor.orderRepo.value,
        ),
      )
    }
  }
}
