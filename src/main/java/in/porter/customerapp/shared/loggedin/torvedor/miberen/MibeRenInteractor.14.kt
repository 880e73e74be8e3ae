package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import hm0.OrderData
import hm0.WaypointRestrictionData
import `in`.porter.customerapp.shared.loggedin.entities.ActionDetails
import `in`.porter.customerapp.shared.loggedin.torvedor.canceltrip.entities.CancellationInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.data.models.OrderException
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.CyteFenCancellationInfo
import `in`.porter.customerapp.shared.loggedin.torvedor.miberen.locations.LocationsListener
import `in`.porter.customerapp.shared.model.OrderNotification
import `in`.porter.customerapp.shared.model.PorterLocation
import `in`.porter.kmputils.commons.localization.StringRes
import io0.EtaDisplayPresenter
import km0.MibeRenRepository
import km0.TripsEventListener
import km0.RestrictionStrings
import mo0.OrderMessages
import h10.PorterGoldCallback
import sj0.BackTapDialogListener
import sj0.TelvelioParams
import uj0.SupportContext
import sz.DispatcherProvider
import x31.LoaderController
import app.tripedit.CustomizedEditConfigData
import nm0.RestrictionDialogParams
import nm0.EtaLifecycle
import vm0.TripDetailsCallback
import fn0.BillDetailsCallback
import no0.TripDetailsParams
import no0.TripDetailsCallbackListener
import vl0.VelveLioParams
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.mapNotNull
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class MibeRenInteractor : MibeRenInteractorExt() {
  /**
   * Each callback that touches the router or the logger launches a coroutine, so the caller
   * returns without waiting.
   */
  inner class MibeRenDetailsListenerImpl : TripDetailsCallback, BillDetailsCallback {
    override fun onBillDetailsTap() {
      launch {
        router.attachBillDetails(this@MibeRenInteractor.currState.bundle, PorterGoldListener())
      }
    }

    override fun onBottomLytHeightMeasured(height: Int) {
      launch {
        chatNotificationHandler.updateBottomLytBtmMrgn(height)
        // The bottom margin is updated before the measured height is logged against the current
        // order status.
        LiveTripsLogger.logBottomSheetHeight(
            bookingId = this@MibeRenInteractor.getBookingId(),
            state = this@MibeRenInteractor.currState.orderStatus,
            height = height
        )
      }
    }

    override fun onOrderEditLocation(
      order: OrderData.LiveOrder,
      customizedEditConfigData: CustomizedEditConfigData
    ) {
      backPressHandler.onOrderEditsLocation(order, customizedEditConfigData)
    }

    override fun onTaltaTecClick(actionDetails: ActionDetails) {
      backPressHandler.onTaltaTecClick(actionDetails)
    }

    override fun onSupportPageRequest(title: String?, url: String) {
      launch {
        // The title is not forwarded to the web view.
        val params = buildTelvelioParams(null, url)
        router.attachTelvelioWebView(params, TelvelioWebViewListener())
      }
    }

    private fun buildTelvelioParams(title: String?, url: String): TelvelioParams {
      val crnParams = SupportContext.CrnParams(crn = currState.crn)
      return TelvelioParams(
          title = title,
          url = url,
          customerName = customerSession.customerName,
          customerPhone = customerSession.customerMobile,
          crnParams = crnParams
      )
    }

    override fun onCancelClick(crn: String, info: CancellationInfo) {
      launch {
        val count = MibeRenViewModel.CancelCount(
            crn = crn,
            version = V2
        )
        router.showCancellationFlow(
            cancelCount = count,
            cancellationInfo = info,
            listener = mibeRenCancelFlowListener
        )
        LiveTripsLogger.onCancelClick(getBookingId(), currState.orderStatus)
      }
    }

    override fun onEditOrderFeatureEnabled(reason: Boolean) {
      launch {
        // The EditOrder chat notification is removed only when it is not the message the auto
        // bubble is currently showing.
        if (chatNotificationHandler.getChatAutoBubbleInfo().shownMessage !is OrderMessage.EditOrder) {
          chatNotificationHandler.removeChatNotification(OrderMessage.EditOrder::class)
        }
        if (reason) {
          LiveTripsLogger.editAddressCarouselVisible(getBookingId(), this@MibeRenInteractor.currState.orderStatus)
        }
      }
    }

    override fun onRewardsPageRequest(uri: String) {
      backPressHandler.onRewardsPageRequest(uri)
    }

    override fun onInvalidOrderState(e: OrderException) {
      handleInvalidOrder(e)
    }

    override fun attachIxbeVel(params: TripDetailsParams, listener: TripDetailsCallbackListener) {
      launch {
        // Only one trip-details screen is kept attached, so any earlier one is detached before the
        // new one is attached. The listener is stored first, so it is in place before
        // tripDetailsHandler can be called back.
        tripDetailsRouter?.detach(true)
        this@MibeRenInteractor.tripDetailsCallbackListener = listener
        tripDetailsRouter = router.attachIxbeVel(params, tripDetailsHandler)
      }
    }

    override fun detachIxbeVel() {
      launch {
        // Clearing the reference after detaching means a later attach does not detach the same
        // router twice.
        tripDetailsRouter?.detach(true)
        tripDetailsRouter = null
      }
    }

    override fun showSlotPicker(draftTripsOrder: OrderData.LiveOrder.DraftTripsOrder) {
      launch {
        // The schedule tap is logged only while a bundle is present.
        currState.bundle?.let {
          LiveTripsLogger.updateScheduleTap(getBookingId(), it.orderStatus)
        }
        // The picker is attached with backPress = false. When the call returns replaceBack, the
        // modal is replaced with a picker built from the same draft order and listener.
        when (
          router.attachSlotPickerScreen(
              params = SlotPickerParams(cyteFenOrder = draftTripsOrder),
              listener = slotPickerListener,
              backPress = false
          )
        ) {
          replaceBack -> router.replaceModal(
              config = SlotPickerScreenConfig(
                  slotPickerParams = SlotPickerParams(cyteFenOrder = draftTripsOrder),
                  listener = slotPickerListener
              )
          )
        }
      }
    }

    override fun onCancelClick(order: OrderData.LiveOrder.DraftTripsOrder, info: CyteFenCancellationInfo) {
      val cancelParams = VelveLioParams(
          liveOrder = order,
          cancellationInfo = info
      )

      launch {
        LiveTripsLogger.onCancelClick(getBookingId(), this@MibeRenInteractor.currState.orderStatus)

        // Both the back and success results end here with no further action.
        when (router.attachCyteFenCancellation(cancelParams, mibeRenCancelFlowListener)) {
          is VelveLioListener.Result.UserBack -> Unit
          is VelveLioListener.Result.Success -> Unit
        }
      }
    }

    override fun onRecenterClick() {
      launch { recenterMap(this@MibeRenInteractor.currState.locations) }
    }

    override suspend fun onReallocationRequested(unallocatedTripsOrder: OrderData.LiveOrder.UnallocatedTripsOrder) {
      VelvaNix(unallocatedTripsOrder).invoke()
    }

    private suspend fun recenterMap(locations: List<PorterLocation>) {
      // Auto-centring is re-enabled before the camera update, so the recentred camera can keep
      // following the trip.
      chatNotificationHandler.updateAutoCentreMapAllowed(true)
      // The camera listener is called on the main dispatcher, whatever dispatcher this coroutine
      // started on.
      withContext(DispatcherProvider.mainDispatcher) {
        pointerBoardListener.onUpdateCameraState(
            CameraState(
                bounds = locations.bounds,
                recenterState = RecenterState(
                    isAutoCenterEnabled = true,
                    recentreRequested = true,
                    floatingPoint = null
                )
            )
        )
      }
    }
  }

  inner class MibeRenLocationsListenerImpl : LocationsListener {
    private suspend fun handleHasWaypointSelected() {
      // This suspends until the trip state emits a non-null order, and uses only that first one.
      val order = getTripStateFlow().mapNotNull { it.order }.first()
      handleWaypointRestriction(order)
    }

    private suspend fun handleOrderRestriction(order: OrderData.LiveOrder, restriction: WaypointRestrictionData.Restriction) {
      // Draft orders get the same dialog as unallocated ones. Any other order type shows no
      // restriction dialog.
      when (order) {
        is OrderData.LiveOrder.UnallocatedTripsOrder -> handleUnallocatedDieselWaypointRestriction(restriction)
        is OrderData.LiveOrder.AllocatedTripsOrder.NotStarted -> handleNotStartedDieselWaypointRestriction(restriction)
        is OrderData.LiveOrder.AllocatedTripsOrder.Started -> handleStartedDieselWaypointRestriction(restriction)
        is OrderData.LiveOrder.DraftTripsOrder -> handleUnallocatedDieselWaypointRestriction(restriction)
        else -> Unit
      }
    }

    private suspend fun handleNotStartedDieselWaypointRestriction(restriction: WaypointRestrictionData.Restriction) {
      val params = RestrictionDialogParams(
          title = restriction.title,
          subtitle = restriction.subtitle,
          declineText = getLocalizedString(RestrictionStrings.callSupportBtnText),
          acceptText = getLocalizedString(RestrictionStrings.confirmationBtnText)
      )
      // A true result runs the cancel request under the loader. A false result updates the trip
      // with the restriction flag set to false.
      val isSupportCall = etaLifecycle(params)

      if (isSupportCall) {
        handleLoaderAction()
      } else {
        updateTripWithRestriction(false)
      }
    }

    private suspend fun handleSupportCall() {
      // Without a support number, no call is placed.
      val supportNumber = customerSession.supportNumber ?: return
      handleCallRequest(supportNumber)
    }

    private suspend fun handleLoaderAction() {
      loader.withLoader {
        // Error results and any status other than SUCCESS are ignored. Only a successful
        // cancellation is logged.
        when (val res = mibeRenController.cancelOrder(getBusinessLine())) {
          is Either.Error -> Unit
          is Either.Success -> {
            when (res.data.status) {
              SUCCESS -> {
                LiveTripsLogger.cancelBookingRestrictionOnRide(getBookingId(), currState.orderStatus)
              }
              else -> Unit
            }
          }
        }
      }
    }

    private fun getLocalizedString(res: StringRes): String {
      return breachConfig.stringProvider.getString(res)
    }
  }

  inner class PorterGoldListener : PorterGoldCallback {
    override fun onPorterGoldPageRequest() {

    }

    override fun onRemovePorterGoldRequest() {

    }

    override fun done() {
      launch {
        router.popWebView()
      }
    }
  }

  /**
   * These dependencies are read from MibeRenGlobalComponent once, when the interactor is
   * constructed.
   */
  internal val customerSession: MibeRenRepository = MibeRenGlobalComponent.customerSession
  internal val backPressHandler: TripsEventListener = MibeRenGlobalComponent.tripsEventListener
  internal val loader: LoaderController = MibeRenGlobalComponent.getLoader()
  internal val chatNotificationHandler: EtaDisplayPresenter = MibeRenGlobalComponent.etaDisplayPresenter
  private val breachConfig: OrderMessages = MibeRenGlobalComponent.orderMessages
  private val etaLifecycle: EtaLifecycle = MibeRenGlobalComponent.etaLifecycle

  inner class BackTapCollector {
    suspend operator fun invoke() {
      collectSafeForeground(backEvents.didTapBack(), BackTapContinuation(this@MibeRenInteractor))
    }
  }

  inner class NotificationCollector {
    suspend operator fun invoke() {
      // currState.crn is read on each emission, so only notifications for the trip shown at that
      // moment pass. A list left empty by the crn filter is dropped, so showOrderNotifications
      // never receives an empty list.
      collectSafeForeground(
          notificationRepo.getNotificationStream()
              .map { notifications: List<OrderNotification> -> notifications.filter { it.crn == currState.crn } }
              .filter { it.isNotEmpty() }
      ) { notifications -> showOrderNotifications(notifications) }
    }
  }

  /**
   * A back tap pops the web view, while a dismiss detaches the Telvelio web view.
   */
  inner class TelvelioWebViewListener : BackTapDialogListener {
    override fun onBackTap() {
      launch {
        router.popWebView()
      }
    }

    override fun onDismiss() {
      launch {
        router.detachTelvelioWebView()
      }
    }
  }

}
