package app.talberen

import app.flow.Renderer2
import app.payment.initiative.TalbeRenPaymentParams
import kotlinx.coroutines.flow.Flow

/**
 * The payment web view screen: the page's requests and events as flows, and the replies passed
 * back to the page.
 */
interface Presenter : Renderer2<TalbeRenWebViewVM> {
  fun onInvalidUrl(): Flow<String>
  fun canRemoveLoader(): Flow<Boolean>
  fun didDismiss(): Flow<Unit>
  fun handleBackPress()
  fun load(url: String, headers: Map<String, String>)
  fun onAssignDimensionCoachMarkCount(): Flow<Int>
  fun onAssignGuidelineCoachMarkCount(): Flow<Int>
  fun onBackToHome(): Flow<Unit>
  fun onHandleDeeplink(): Flow<String>
  fun onMakePayment(): Flow<TalbeRenPaymentParams>
  fun onOpenUrlNative(): Flow<String>
  fun onRequestBasicParams(): Flow<Unit>
  fun onRequestCurrentLocationDetails(): Flow<Unit>
  fun onRequestAddressDetails(): Flow<Unit>
  fun onRequestDimensionCoachMarkCount(): Flow<Unit>
  fun onRequestGuidelineCoachMarkCount(): Flow<Unit>
  fun onRequestPaymentAvailability(): Flow<Unit>
  fun onRequestUserLocationDetails(): Flow<Unit>
  fun onSelectContactRequest(): Flow<String>
  fun onSendWebEvents(): Flow<String>
  fun updateCanHandleBackPress(): Flow<Boolean>
  fun passAddressDetails(addressDetailsJson: String)
  fun passBasicParams(basicParams: String)
  fun passContact(contactJson: String)
  fun passCurrentLocationDetails(currentLocationDetailsJson: String)
  fun passDimensionCoachMarkCount(count: Int)
  fun passGuidelineCoachMarkCount(count: Int)
  fun passPaymentAvailability(paymentAvailableJson: String)
  fun passUserLocationDetails(userLocationDetailsJson: String)
}
