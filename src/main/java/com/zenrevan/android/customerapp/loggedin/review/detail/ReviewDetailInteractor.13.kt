package com.zenrevan.android.customerapp.loggedin.review.detail

import address.ContactAddress
import alert.AllVehiclesRestrictedAlert
import amenities.FreightAmenity
import billinfo.BillDetailsListener
import billinfo.BillInfoArgs
import billinfo.BillInfoState
import booking.PaymentFlowHelper
import codvas.CashOnDeliveryVasListener
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.OrderState
import com.zenrevan.android.customerapp.loggedin.review.PaymentMode
import com.zenrevan.android.customerapp.rest.model.FareComponent
import com.uber.autodispose.j_2
import country.CountryProvider
import events.ReviewEvent
import goldsavings.PorterGoldCallback
import interactor.InteractorBase
import orderservices.OrderValueAddedService
import pickup.PickupLocation
import portergold.PorterGoldSubscription
import taltelix.TalteLixConfig
import removeportergold.RemovePorterGoldParams
import service.ServiceType
import sharedflow.SharedFlowFactory
import status.LoadingStatus
import subscription.SubscriptionLinkHelper
import vas.ValueAddedService
import viewmodel.BillDetailsHolder
import wallet.WalletBalanceReader
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import `in`.porter.customerapp.shared.loggedin.entities.billdetails.BillDetails
import `in`.porter.customerapp.shared.model.VehicleValueAddedServiceAM
import `in`.porter.customerapp.shared.model.toDM
import javax.inject.Inject
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.distinctUntilChangedBy
import kotlinx.coroutines.flow.filterNotNull
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow

@Suppress("LargeClass")
class ReviewDetailInteractor :
  BaseViewInteractor(),
  InteractorBase {

  interface ReviewDetailListener {

    // review detail
    fun handleGoBack()
    fun handleBookingSuccess(response: CreateTripResponse)
    fun showAddStopScreen(freightAmenities: List<FreightAmenity>, stopImageType: ServiceType?, isEditAddress: Boolean)
    fun handleDeepLink(deepLink: String, urlParams: Map<String, String> = emptyMap())
    fun onWhatsAppConsentChange(hasConsent: Boolean)
    fun onPickupLocationConfirmed(pickupLocation: PickupLocation)
    fun onPickupLocationChanged(pickupLocation: ContactAddress)
  }

  @Inject lateinit var presenter: ReviewDetailPresenter

  @Inject lateinit var paytmRepo: WalletBalanceReader

  @Inject lateinit var billDetailsRepo2: AllVehiclesRestrictedAlert

  @Inject lateinit var creditsRepo: PaymentFlowHelper

  private val eventFlow: MutableSharedFlow<ReviewEvent> = SharedFlowFactory.newMutableSharedFlow()

  inner class BillInfoHandler {

    // Combining with the vehicle-id stream re-emits the latest quotation status whenever the
    // selected vehicle changes, even if the status itself has not changed. Nothing is emitted
    // until both sources have emitted once.
    private fun quotationsStatusFlow(): Flow<LoadingStatus> = quotationsRepo.status.asFlow()
      .combine(orderStreamIdFlow()) { status, _ ->
        status
      }

    // distinctUntilChanged means repeated order updates with the same uuid do not trigger a new
    // emission.
    private fun orderUuidFlow(): Flow<String> = orderRepo.stream
      .asFlow()
      .map { order: OrderState -> order.value.id }
      .map { id -> id.uuid }
      .distinctUntilChanged()

    // Re-emits the rental status only when the order uuid changes, so rental bill info is rebuilt
    // for each new order and not for every order update.
    private fun rentalStatusFlow(): Flow<LoadingStatus> = rentalPackagesRepo.status.asFlow()
      .combine(orderUuidFlow()) { status, _ ->
        status
      }

    private fun orderStreamIdFlow(): Flow<Int?> = orderRepo.stream
      .asFlow()
      .map { order -> order.value.vehicleId }

    // The order type is read once, when this is called. A later switch between quotation and
    // package orders does not change which status flow is being collected.
    private fun statusFlow(): Flow<LoadingStatus> = when (orderRepo.value) {
      is OrderState.PaymentModePickerResult -> quotationsStatusFlow()
      is OrderState.PackageOrder -> rentalStatusFlow()
    }

    private fun billDetailsForOrder(): BillDetails? = when (orderRepo.value) {
      is OrderState.PaymentModePickerResult -> getQuotationBillDetails()
      is OrderState.PackageOrder -> findRentalBillDetails()
    }

    private fun orderSubscription(): PorterGoldSubscription = when (orderRepo.value) {
      is OrderState.PaymentModePickerResult -> resolvePorterGoldSubscription()
      is OrderState.PackageOrder -> resolveSubscription()
    }

    // Returns null when the current order has no bill details. attachBillInfo then detaches bill
    // info instead of attaching it.
    private fun billInfoState(): BillInfoState? {
      return billDetailsForOrder()?.let {
        BillInfoState(
          billDetails = it,
          subscription = orderSubscription()
        )
      }
    }

    // Every status emission re-runs attachBillInfo, so bill info is re-attached or detached on
    // each quotation or rental status change.
    suspend operator fun invoke() {
      statusFlow()
        .collect { attachBillInfo() }
    }

    suspend fun attachBillInfo() {
      val billInfoState = billInfoState()
      if (billInfoState == null) {
        router.detachBillInfo()
        return
      } else {
        // This stream emits only when the selected vehicle id changes. Each emission recomputes
        // the bill info state, which may be null.
        val distinctOrderStream = orderRepo.stream
          .asFlow()
          .distinctUntilChangedBy { orderState -> orderState.value.vehicleId }
        // isCashOnDelivery is taken from the payment mode at attach time. A later payment mode
        // change does not update it.
        val args = BillInfoArgs(
          billInfoState = billInfoState,
          stream = distinctOrderStream.map { billInfoState() },
          isCashOnDelivery = orderRepo.value.paymentMode is PaymentMode.CashOnDeliveryAllowed,
        )

        router.attachBillInfo(args, PageRequestHandler())
      }
    }
  }

  inner class PageRequestHandler : BillDetailsListener {
    override fun onBillDetailsPageRequest() {
      launch {
        presenter.billDetailsPageRequest()
      }
    }

    override fun onPorterGoldPageRequest() {
      val porterGoldDeepLink = SubscriptionLinkHelper.getSubscriptionDeepLinkURL(CountryProvider.country)
      listener.handleDeepLink(porterGoldDeepLink)
    }

    override fun onRenteRenRequest() {
      val creditsConfig = TalteLixConfig() // default coins config
      val talteLixListener = MiraRexListenerImpl()
      router.attachRenteRen(creditsConfig, talteLixListener)
    }
  }

  inner class BillDetailsTapHandler {

    private fun showBillDetailsTap() {
      launch {
        presenter.showBillDetailsTapEvent()
      }
      // The tap event is always sent, but click tracking runs only when a vehicle is selected.
      val vehicleId = orderRepo.value.vehicleId
      if (vehicleId != null) {
        launch {
          presenter.billDetailsClickTrack(vehicleId)
        }
      }
    }

    private fun hideBillDetailsTap() {
      launch {
        presenter.hideBillDetailsTapEvent()
      }
      val vehicleId = orderRepo.value.vehicleId
      if (vehicleId != null) {
        launch {
          presenter.hideDetailsTapTracking(vehicleId)
        }
      }
    }

    suspend operator fun invoke() {
      presenter.didTapBillDetails()
        .collect { vm -> handleVm(vm) }
    }

    /**
     * A null holder counts as not attached, so the tap shows and attaches bill details.
     */
    suspend fun handleVm(vm: BillDetailsHolder?) {
      if (vm?.isBillDetailsAttached == true) {
        hideBillDetailsTap()
        dismissBillDetails()
      } else {
        showBillDetailsTap()
        attachBillDetails()
      }
    }
  }

  inner class BillDetailsListenerImpl : PorterGoldCallback {

    /**
     * Returns null if no vehicle is selected, no quotation matches it, or its fare breakup has no
     * PorterGoldSavings component. If there is more than one, the first one is used.
     */
    private fun porterGoldSavingsValue(): Double? {
      val selectedVehicleId = orderRepo.value.vehicleId
      return quotationsRepo.stream.value()
        ?.quotations
        ?.firstOrNull { vehicle -> selectedVehicleId != null && vehicle.vehicleId == selectedVehicleId }
        ?.billDetails
        ?.fareBreakUp
        ?.flatten()
        ?.filterIsInstance<FareComponent.PorterGoldSavings>()
        ?.firstOrNull()
        ?.value
    }

    override fun done() {
      dismissBillDetails()
    }

    override fun onPorterGoldPageRequest() {
      val porterGoldDeepLink = SubscriptionLinkHelper.getSubscriptionDeepLinkURL(CountryProvider.country)
      listener.handleDeepLink(porterGoldDeepLink)
    }

    override fun onRemovePorterGoldRequest() {
      launch {
        router.attachRemovePorterGold(RemovePorterGoldParams(porterGoldSavingsValue()), RemovePorterGoldListenerImpl())
      }
    }
  }

  inner class ReducerStreamCollector {

    suspend operator fun invoke() {
      val vmStream = reducer.vmStreamReadOnly.asFlow()

      val billDetailsFlow =
        vmStream.map { vm -> vm.billDetails }

      val payableAmountFlow =
        billDetailsFlow.map { billDetails -> billDetails?.payableAmount } // payable amount

      // Null payable amounts are dropped, and the presenter is only notified when the amount
      // differs from the previous one.
      payableAmountFlow
        .filterNotNull()
        .distinctUntilChanged()
        .collect { payableAmount -> presenter.onPayableAmountChanged(payableAmount) }
    }

  }

  inner class BillDetailsUpdateCollector {

    /**
     * Handles a combined flow of the order's bill details and the fare loading flow.
     */
    suspend operator fun invoke() {
      val billDetailsFlow = orderRepo.stream.asFlow()
        .map { order -> order.value.billDetails }

      // The presenter gets nothing until both flows have emitted. After that, a change in either
      // one sends the latest pair.
      billDetailsFlow
        .combine(useCases.toFareLoading().asFlow()) { billDetails, isFareLoading -> billDetails to isFareLoading }
        .collect { (billDetails, isFareLoading) ->
          presenter.updateBillDetails(billDetails, isFareLoading)
        } // handle bill details state
    }
  }

  inner class BillDetailsDetachedCollector {
    suspend operator fun invoke() {
      presenter.onBillDetailsDetached()
        .collect { dismissBillDetails() }
    }
  }

  inner class VmStreamSubscriber {
    operator fun invoke() {
      reducer.vmStreamReadOnly
        .to(j_2(this@ReviewDetailInteractor))
        .subscribe { vm -> presenter.render(vm) }
    }
  }

  inner class CashOnDeliveryVasHandler : CashOnDeliveryVasListener {

    /**
     * Only a CashOnDeliveryVAS entry with a non-empty services list counts, and the first such
     * entry is used. The cast cannot fail because the filter already checked the type.
     */
    private fun findCodVasEntry(valueAddedServices: List<VehicleValueAddedServiceAM>): ValueAddedService.CashOnDelivery? {
      val codService = valueAddedServices
        .firstOrNull { vas ->
          vas is VehicleValueAddedServiceAM.CashOnDeliveryVAS && vas.services.isNotEmpty()
        } as VehicleValueAddedServiceAM.CashOnDeliveryVAS?
      return codService?.toDM()
    }

    /**
     * Vehicles are checked in list order, and the first service of the first vehicle that has a
     * usable COD entry is used.
     */
    private fun findCodVas() = vehicleConfigBookingRepo.lastValue.onDemandVehicles
      .map { it.valueAddedServices }
      .mapNotNull { findCodVasEntry(it) }
      .map { it.services }
      .firstOrNull()
      ?.firstOrNull()

    /**
     * Does nothing if there is no COD service or it has no cash carry limit.
     */
    override fun onCashOnDeliveryVASRequest(orderCashValue: Double?) {
      findCodVas()?.alroRelLimit?.let { alroRelLimit ->
        attachEnterCodAmount(orderCashValue, alroRelLimit)
      }
    }

    override fun onRemoveCashOnDeliveryVASRequest(cashOnDeliveryVAS: OrderValueAddedService.CashOnDelivery) {
      launch {
        presenter.removeCodVas(cashOnDeliveryVAS)
      }
    }
  }
}
