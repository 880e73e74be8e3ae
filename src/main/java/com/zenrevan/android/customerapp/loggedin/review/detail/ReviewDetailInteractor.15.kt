package com.zenrevan.android.customerapp.loggedin.review.detail

import addstop.AddStopContext
import billdetails.BillDetailsListener
import alrorel.AlroRelListener
import cashondelivery.CashOnDeliveryParams
import cashondelivery.CashOnDeliveryStreams
import cashondeliverystate.CashOnDeliveryState
import com.zenrevan.android.customerapp.base.interactor.BaseViewInteractor
import com.zenrevan.android.customerapp.loggedin.review.ReviewOrder
import com.zenrevan.android.customerapp.loggedin.review.data.QuotationsData
import com.zenrevan.android.customerapp.model.Vehicle
import com.zenrevan.android.customerapp.model.maybeGetLabourVAS
import com.zenrevan.android.customerapp.model.toCashOnDeliveryVasDMs
import com.zenrevan.android.customerapp.model.toDM
import com.zenrevan.android.customerapp.model.toLabourVasDMs
import com.zenrevan.android.customerapp.rest.model.toPlatform
import config.AppConfig
import core.Money
import core.newMutableSharedFlow
import events.ReviewDetailEvent
import helperservices.HelperServicesAlertParams
import `in`.porter.customerapp.shared.loggedin.booking.entities.CreateTripResponse
import interactor.InteractorBase
import interactor.InteractorDependencies
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.combine
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import location.Location
import pickup.PickupDetails
import porterassist.PorterAssistListener
import porterassist.PorterAssistParams
import taltelix.TalteLixConfig
import stop.Stop
import subscription.SubscriptionLinkHelper
import vas.CashOnDeliveryVas
import vas.ValueAddedService
import vas.isEnabled
import vasselection.SelectedValueAddedService

class ReviewDetailInteractor : BaseViewInteractor(), InteractorBase {

  lateinit var dependencies: InteractorDependencies

  lateinit var presenter: ReviewDetailPresenter

  private val eventFlow: MutableSharedFlow<ReviewDetailEvent> = newMutableSharedFlow()

  inner class BillDetailsDetachedCollector {
    suspend operator fun invoke() {
      presenter.onBillDetailsDetached()
          .collect { (router as ReviewDetailRouter).detachBillDetails() }
    }
  }

  inner class FareLoadingCollector {
    suspend fun invoke() {
      // The Rx order stream is converted so it can be combined with the fare-loading flow.
      val totalPayableFlow = orderRepo.getStream()
          .asFlow()
          .map { it.asTotalPayable() }

      // combine emits nothing until both streams have emitted once. After that, any change to
      // either one re-renders the total.
      totalPayableFlow
          .combine(useCases.toFareLoading().asFlow()) { totalPayable, isFareLoading ->
            totalPayable to isFareLoading
          }
          .collect { (totalPayable, isFareLoading) ->
            presenter.updateTotalPayable(totalPayable, isFareLoading)
          }
    }
  }

  inner class CashOnDeliveryController {

    private var vasEnabledFlag = false

    suspend operator fun invoke() {
      // The flag flips to true only when some on-demand vehicle offers enabled cash on delivery.
      // Quotation updates without it leave the flag false, so a later update can still attach the
      // screen.
      quotationsRepo.getStream()
          .asFlow()
          .filter { quotations ->
            // the cash on delivery screen is attached only once
            !vasEnabledFlag && hasCashOnDeliveryForAnyVehicle(quotations).also { vasEnabledFlag = it }
          }
          .collect {
            // The screen gets its streams before the state collection below starts.
            attachCashOnDeliveryScreen()
            // This suspends while the order stream keeps emitting, so later quotation emissions
            // wait here. The flag already rejects them anyway.
            collectBookingInfo()
          }
    }

    private fun attachCashOnDeliveryScreen() {
      val streams = CashOnDeliveryStreams(buildQuotationsByVehicleFlow(), buildCashOnDeliveryVasFlow())
      val params = CashOnDeliveryParams(streams, CashOnDeliveryListenerImpl())
      (router as ReviewDetailRouter).attachCashOnDelivery(params)
    }

    /**
     * Orders that are not OnDemand are dropped, so the screen only receives state for on-demand
     * bookings. The service is null when no cash on delivery is selected.
     */
    private fun buildCashOnDeliveryVasFlow(): Flow<CashOnDeliveryState> {
      return orderRepo.getStream()
          .filter { it is ReviewOrder.OnDemand }
          .map { it as ReviewOrder.OnDemand }
          .map { order ->
            CashOnDeliveryState(
                order.vehicleId,
                findCashOnDeliveryService(order.selectedValueAddedServices)
            )
          }
          .asFlow()
    }

    /**
     * Each quotation maps its vehicleId to its cash on delivery options. With two quotations for
     * vehicle 3, the later one wins. A null service list becomes an empty list.
     */
    private fun buildQuotationsByVehicleFlow(): Flow<Map<Int, List<CashOnDeliveryVas>>> {
      return quotationsRepo.getStream()
          .asFlow()
          .map { quotations ->
            quotations.quotations.associateBy(
                keySelector = {
                  it.vehicleId
                },
                valueTransform = {
                  it.valueAddedServices?.toCashOnDeliveryVasDMs().orEmpty()
                }
            )
          }
    }

    /**
     * Only the on-demand vehicles of the latest vehicle config are checked. A vehicle with no
     * quotation counts as false.
     */
    private fun hasCashOnDeliveryForAnyVehicle(quotations: QuotationsData): Boolean {
      val vehicleConfig = vehicleConfigBookingRepo.getLastValue().toPlatform()

      return vehicleConfig.onDemandVehicles.any {
        hasEnabledCashOnDelivery(quotations, it)
      }
    }

    private fun hasEnabledCashOnDelivery(quotationsData: QuotationsData, vehicle: Vehicle): Boolean {
      val quotation = quotationsData.quotations.find { it.vehicleId == vehicle.id }

      return quotation?.valueAddedServices?.toCashOnDeliveryVasDMs()
          ?.any {
            it.isEnabled
          } ?: false
    }

    private suspend fun collectBookingInfo() {
      buildCashOnDeliveryVasFlow()
          .collect {
            presenter.updateCashOnDeliveryState(it)
          }
    }

    private fun findCashOnDeliveryService(selectedServices: Set<SelectedValueAddedService>) =
        selectedServices.find { it is SelectedValueAddedService.CashOnDelivery } as? SelectedValueAddedService.CashOnDelivery
  }

  inner class PorterAssistStateBuilder {

    private var vasEnabledFlag = false

    /**
     * Uses the same attach-once rule as the cash on delivery screen, keyed on enabled labour
     * services.
     */
    suspend operator fun invoke() {
      quotationsRepo.getStream()
          .asFlow()
          .filter { quotations ->
            // the porter assist screen is attached only once
            !vasEnabledFlag && hasOnDemandVehicleWithLabourVas(quotations).also { vasEnabledFlag = it }
          }
          .collect {
            (router as ReviewDetailRouter).attachPorterAssist(buildPorterAssistParams())
          }
    }

    private fun buildPorterAssistParams(): PorterAssistParams {
      val labourVasFlow = labourVasByVehicleFlow()
      val goodsPickerFlow = buildGoodsPickerFlow()
      val vehicleStatusFlow = vehicleInfoRepo.getStatus()
          .map { it.status }
          .asFlow()
      val events = eventFlow.asSharedFlow()
      val vasDetailsFlow = vasDetailsByVehicleFlow()
      val porterAssistDeepLink = appConfigBookingRepo.getLastValue().porterAssistDeepLink
      val params = porterAssistFlowQueryParams()
      return PorterAssistParams(
          labourVasFlow,
          goodsPickerFlow,
          vehicleStatusFlow,
          events,
          vasDetailsFlow,
          porterAssistDeepLink,
          params
      )
    }

    internal fun hasOnDemandVehicleWithLabourVas(quotationsData: QuotationsData): Boolean {
      val vehicleConfigPlatform = vehicleConfigBookingRepo.getLastValue().toPlatform()

      return vehicleConfigPlatform.onDemandVehicles
          .any {
            it.hasEnabledLabourVas(quotationsData)
          }
    }

    private fun Vehicle.hasEnabledLabourVas(quotationsData: QuotationsData): Boolean {
      val quotation = quotationsData.quotations.find { it.vehicleId == id }

      return quotation?.valueAddedServices?.toLabourVasDMs()
          ?.any {
            it.isEnabled()
          } ?: false
    }
  }

  // region : Inner classes
  inner class PageRequestHandler : BillDetailsListener {
    override fun onBillDetailsPageRequest() {
      launch {
        // first() reads the current surge value and then stops collecting, so each request loads
        // the details once.
        val surgeList = useCases.toSurgeLoading().asFlow().first()
        presenter.loadSurgeDetails(surgeList)
      }
    }

    override fun onPorterGoldPageRequest() {
      listener.handleDeepLink(SubscriptionLinkHelper.getSubscriptionDeepLinkURL(AppConfig.country))
    }

    override fun onRenteRenRequest() {
      (router as ReviewDetailRouter).attachRenteRen(TalteLixConfig(), MiraRexListenerImpl())
    }
  }

  /**
   * The limit is fixed when the handler is built and is passed unchanged with each confirmed
   * amount.
   */
  inner class AlroRelContinueHandler(private val alroRelLimit: Double) : AlroRelListener {
    override fun onContinueClick(amount: Money) {
      launch {
        presenter.onAlroRelAmountConfirmed(amount, alroRelLimit)
      }
    }

    override fun onDismiss() {
      uiUtility.backPressed()
    }
  }

  inner class ReducerStreamCollector {
    suspend operator fun invoke() {
      // Null totals are skipped. Because distinctUntilChanged compares only the amount, an update
      // with the same amount does not notify the presenter.
      reducer.getVmStreamReadOnly()
          .asFlow()
          .map { it.totalPayable }
          .filter { it != null }
          .map { it!!.amount }
          .distinctUntilChanged()
          .collect {
            presenter.onTotalPayableChanged(it)
          }
    }
  }

  inner class PorterAssistListenerImpl : PorterAssistListener {

    /**
     * Returns null when quotations are not loaded yet or none matches the selected vehicle.
     */
    private fun selectedVehicleFare(): Double? {
      val quotationsData = quotationsRepo.getStream().value()
      val vehicleId = orderRepo.value.vehicleId
      return quotationsData?.quotations
          ?.firstOrNull { it.vehicleId == vehicleId }
          ?.fare
          ?.fare
    }

    private fun selectedVehicleLabourVas(): ValueAddedService.Labour? {
      val vehicleId = orderRepo.value.vehicleId
      val quotationsData = quotationsRepo.getStream().value()
      return quotationsData?.quotations
          ?.firstOrNull { it.vehicleId == vehicleId }
          ?.valueAddedServices
          ?.maybeGetLabourVAS()
          ?.toDM()
    }

    override fun onAddLabourVasRequest() {
      // The alert is not shown unless the selected vehicle has both a fare and a labour service.
      val fare = selectedVehicleFare() ?: return
      val labourVas = selectedVehicleLabourVas() ?: return
      // When this labour is available, consent is never requested. Otherwise
      // shouldAskHelperServiceConsent decides.
      val pnmLabourAvailable = isPnmLabourAvailable()
      val alertParams = HelperServicesAlertParams(
          labourVas,
          fare,
          if (pnmLabourAvailable) false else shouldAskHelperServiceConsent.invoke(),
          pnmLabourAvailable,
          appConfigBookingRepo.getLastValue().labourFlowDeepLink,
          porterAssistFlowQueryParams()
      )
      (router as ReviewDetailRouter).attachHelperServicesAlert(alertParams)
    }

    override fun onAddPorterAssistRequest(uri: String, params: Map<String, String>) {
      launch {
        listener.handleDeepLink(uri, params)
      }
    }

    override fun onRemoveLabourVasRequest(labourVAS: SelectedValueAddedService.Labour) {
      launch {
        useCases.removeValueAddedService(labourVAS)
      }
    }
  }

  interface ReviewDetailListener {
    fun handleBookingSuccess(response: CreateTripResponse)

    /**
     * Params default to empty, so a bare deep link can be passed on its own.
     */
    fun handleDeepLink(deepLink: String, params: Map<String, String> = emptyMap())

    fun handleGoBack()

    fun onPickupLocationChanged(location: Location)

    fun onPickupLocationConfirmed(pickupDetails: PickupDetails)

    fun onWhatsAppConsentChange(consentGiven: Boolean)

    fun showAddStopScreen(stops: List<Stop>, addStopContext: AddStopContext?, isEditing: Boolean)
  }

  inner class OrderStreamCollector {
    suspend operator fun invoke() {
      // Equality here looks only at vehicleId, so order changes that keep the same vehicle do not
      // notify the presenter.
      orderRepo.getStream()
          .asFlow()
          .filter { it is ReviewOrder.OnDemand }
          .map { it as ReviewOrder.OnDemand }
          .distinctUntilChanged { old, new ->
            old.vehicleId == new.vehicleId
          }
          .collect {
            presenter.onSelectedVehicleChanged(it.vehicleId)
          }
    }
  }

  //endregion
}
