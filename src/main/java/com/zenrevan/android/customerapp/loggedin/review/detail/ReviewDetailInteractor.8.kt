package com.zenrevan.android.customerapp.loggedin.review.detail

import appconfig.AppConfigRepo
import appmodel.Contact
import appmodel.Place
import appmodel.toMP
import assist.PorterAssistRepo
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.OrderState
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import com.zenrevan.android.customerapp.loggedin.review.ReviewRequest
import com.zenrevan.android.customerapp.loggedin.review.ReviewSession
import com.zenrevan.android.customerapp.loggedin.review.senderreceiver.SenderReceiverInteractor
import com.uber.autodispose.ObservableScoper
import consent.WhatsAppConsentListener
import consent.WhatsAppConsentRepo
import countries.CurrentCountry
import experiments.ExperimentsRepo
import flowutils.newMutableSharedFlow
import `in`.porter.customerapp.shared.loggedin.communications.whatsapp.entities.Consent
import `in`.porter.customerapp.shared.model.PorterContact
import `in`.porter.customerapp.shared.root.entities.Vehicle
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import kotlinx.coroutines.rx2.await
import ordertype.OrderType
import packages.PackagesParams
import packagesmode.PackagesMode
import packagesstatus.PackagesStatus
import payments.PaymentsRepo
import pagerequests.PageRequestListener
import places.ContactPlace
import profile.ProfileRepo
import taltelix.TalteLixConfig
import rxutils.ComputationCompletable
import rxutils.asComputationCompletable
import services.ServicesParams
import sharedmodel.PorterCredits
import stops.StopItem
import subscription.SubscriptionLinks
import uievents.UiEvent
import utils.generateUUID
import vehicleinfo.VehicleInfo
import vehicles.GetVehicle
import wallet.WalletRepo

class ReviewDetailInteractor : BaseViewInteractor(), WhatsAppConsentListener {

  lateinit var appConfigRepo: AppConfigRepo
  lateinit var experimentsRepo: ExperimentsRepo
  lateinit var profileRepo: ProfileRepo
  lateinit var reviewSession: ReviewSession
  lateinit var porterAssistRepo: PorterAssistRepo
  lateinit var getVehicle: GetVehicle
  private var whatsAppConsentGiven: Boolean? = null
  lateinit var whatsAppConsentRepo: WhatsAppConsentRepo
  lateinit var paymentsRepo: PaymentsRepo
  lateinit var walletRepo: WalletRepo

  private val eventFlow: MutableSharedFlow<UiEvent> = newMutableSharedFlow()
  /**
   * Replay of one keeps the last sender, so a collector that starts later still gets the current
   * contact at once.
   */
  private val senderContactFlow = MutableSharedFlow<PorterContact>(replay = 1)
  private val stopsFlow = MutableSharedFlow<List<StopItem>>(replay = 1)

  inner class FareLoadingCollector {
    suspend operator fun invoke() {
      val orderFlow = orderRepo.getStream().asFlow()
      // The vehicle id is only a trigger and its value is dropped. Any order update re-sends the
      // latest fare-loading flag, and nothing is sent until both streams have emitted at least
      // once.
      orderFlow
        .map { it.vehicleId }
        .combine(useCases.toFareLoading().asFlow()) { _, isFareLoading -> isFareLoading }
        .collect { reducer.updateFareLoading(it) }
    }
  }

  inner class PageRequestHandler : PageRequestListener {
    override fun onBillDetailsPageRequest() {
      launch {
        reducer.updateBillDetailsAttached(true)
      }
    }

    override fun onPorterGoldPageRequest() {
      // The link is resolved from the country current at tap time.
      val subscriptionDeepLinkURL = SubscriptionLinks.getSubscriptionDeepLinkURL(CurrentCountry.country)
      listener.handleDeepLink(subscriptionDeepLinkURL)
    }

    override fun onRenteRenRequest() {
      (router as ReviewDetailRouter)
        .attachRenteRen(TalteLixConfig(), RenteRenListener())
    }
  }

  inner class VmStreamSubscriber {
    operator fun invoke() {
      reducer
        .getVmStreamReadOnly()
        .to(ObservableScoper(this@ReviewDetailInteractor))
        .subscribe {
          presenter.render(it)
        }
    }
  }

  inner class OrderStreamCollector {
    suspend operator fun invoke() {
      val orderFlow = orderRepo.getStream().asFlow()
      // The restriction message is rebuilt only when the vehicle id changes, not on every order
      // update. A null id counts as a value, so switching to or from null also triggers a refresh.
      orderFlow
        .map { it.vehicleId }
        .distinctUntilChanged { old, new -> old == new }
        .collect { refreshRestrictionMessage(it) }
    }
  }

  inner class SenderReceiverCallback : SenderReceiverInteractor.Listener {
    override fun done() {
      uiUtility.backPressed()
    }

    override fun handleContactChanged(contact: Contact) {
      senderContactFlow.tryEmit(contact.toMP())
      orderRepo.updateSender(contact)
      uiUtility.backPressed()
    }
  }

  private suspend fun updatePaymentMode(paymentMode: PaymentMode) {
    orderRepo.updatePaymentMode(paymentMode).await()
  }

  private fun refreshRestrictionMessage(vehicleId: Int?) {
    val message = useCases.maybeGetRestrictionMsg(vehicleId = vehicleId)
    reducer.updateRestrictionMessage(restrictionMessage = message)
  }

  private suspend fun updateUsePrideFen(usePrideFen: Boolean) {
    orderRepo.updateUsePrideFen(usePrideFen).await()
  }

  private suspend fun waitAndRefreshReviewData() {
    // The refresh starts only after the pause ends and the loader is already dismissed, so the
    // refresh itself runs without the loader.
    waitBeforeRefresh()
    reviewDataRefreshHandler.refresh(ReviewRequest.Refresh).await()
  }

  private fun hideLoader() {
    uiUtility.dismissLoader()
  }

  private fun onBookBtnTapped(event: Any) {
    logBookBtnTap()
  }

  // Shows the loader for a short pause before the review data is refreshed.
  private suspend fun waitBeforeRefresh() {
    uiUtility.showLoader()
    delay(1500L)
    uiUtility.dismissLoader()
  }

  // Consent not yet granted on the server starts checked, granted starts unchecked,
  // denied keeps the current choice.
  private fun resolveConsentChecked(whatsAppConsentOnServer: Consent, currConsentGiven: Boolean): Boolean =
    when (whatsAppConsentOnServer) {
      Consent.NotGranted -> true
      Consent.Granted -> false
      Consent.Denied -> currConsentGiven
    }

  private fun combineWithPrideFen(orderStream: Flow<Boolean>): Flow<Pair<Boolean, PorterCredits>> =
    prideFenRepo.getValues().combine(orderStream) { credits, flag -> flag to credits }

  private fun onSenderContactEvent(event: Any) {
    handleSenderContactEvent()
  }

  private fun closeBillDetails() {
    // The screen is popped before the attached flag is cleared.
    uiUtility.backPressed()
    reducer.updateBillDetailsAttached(false)
  }

  private fun onSenderMissingClicked(event: Any) {
    analytics.trackSenderMissingClicked()
  }

  /**
   * Null parts are skipped and the order is fixed. For example, address "A" with subLocality "B"
   * and locality null gives "A, B".
   */
  private fun getFormattedAddress(place: Place): String {
    var address = place.address
    place.subLocality?.let { address = "$address, $it" }
    place.locality?.let { address = "$address, $it" }
    return address
  }

  private fun onUpdateSenderRequested(event: Any) {
    (router as ReviewDetailRouter)
      .attachUpdateSender(
        orderRepo.getValue().sender,
        orderRepo.getValue().vehicleId,
        SenderReceiverCallback()
      )
  }

  private fun buildPackagesParams(): PackagesParams {
    val statusFlow = getPackagesStatusFlow()
    val vehicleInfo = getRentalVehicleInfo()
    return PackagesParams(PackagesMode.RENTAL, statusFlow, vehicleInfo)
  }

  private fun onGoodsTypeEvent(event: Any) {
    handleGoodsTypeEvent()
  }

  /**
   * Each order kind reads its status from its own repository. The when has no else branch, so a
   * new order kind must be added here.
   */
  private fun getPackagesStatusFlow(): Flow<PackagesStatus> =
    when (orderRepo.getValue()) {
      is OrderState.OnDemand -> quotationsRepo.getStatus().asFlow().map { it.toPackagesStatus() }
      is OrderState.Rental -> rentalPackagesRepo.getStatus().asFlow().map { it.toPackagesStatus() }
    }

  private fun onGoodsTypeMissingClicked(event: Any) {
    analytics.trackGoodsTypeMissingClicked()
  }

  private fun buildDropStop(repo: OrderState.OnDemand): StopItem.Drop {
    // A fresh id is generated on every call, so building the same drop twice gives two stops with
    // different ids.
    val id = generateUUID()
    val toPlace = repo.toPlace.toMP()
    val contact: PorterContact = repo.receiver.toMP()
    val contactPlace = ContactPlace(contact, toPlace)
    return StopItem.Drop(id, contactPlace)
  }

  private fun getServicesParamsFlow(): Flow<ServicesParams> {
    val stream = orderRepo.getStream()
    val onDemandStream = stream
      .filter { it is OrderState.OnDemand }
      .map { it as OrderState.OnDemand }
    val paramsStream = onDemandStream.map {
      ServicesParams(it.vehicleId, findFirstCreditService(it.selectedValueAddedServices))
    }
    return paramsStream.asFlow()
  }

  private fun getGoodsPickerParams(event: Any) =
    useCases.getGoodsPickerParams(orderRepo.getValue().vehicleId)

  private fun attachPaymentModeIgnoringErrors(orderData: OrderState): ComputationCompletable =
    attachPaymentMode(orderData)
      .onErrorComplete { isIgnorableError(it) }
      .asComputationCompletable()

  private fun getRentalVehicleInfo(): VehicleInfo {
    // Throws IllegalStateException when the order has no vehicle id, so this must only be called
    // once a vehicle is set.
    val vehicleId = orderRepo.getValue().vehicleId
      ?: error("No vehicleId found for rental order")
    // An unknown id gives a null vehicle, and the display name is then passed as null.
    val vehicle: Vehicle? = getVehicle(vehicleId)
    return VehicleInfo(null, null, vehicleId, vehicle?.displayName)
  }

  private fun getOrderType(): OrderType =
    when (orderRepo.getValue()) {
      is OrderState.OnDemand -> OrderType.ON_DEMAND
      is OrderState.Rental -> OrderType.RENTAL
    }
}
