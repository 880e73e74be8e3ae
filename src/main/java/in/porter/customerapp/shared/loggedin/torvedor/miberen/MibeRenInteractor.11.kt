package `in`.porter.customerapp.shared.loggedin.torvedor.miberen

import `in`.porter.customerapp.shared.model.OrderNotification
import portergold.PorterGoldCallback
import tripeta.EtaDisplayPresenter
import mappadding.MapPaddingProvider
import tripsession.LiveTripRepository
import mapbounds.MapBounds
import backtapdialog.BackTapDialogListener
import dispatchers.DispatcherProvider
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlinx.coroutines.flow.MutableSharedFlow
import kotlinx.coroutines.flow.asSharedFlow
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.filterIsInstance
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.map

internal class MibeRenInteractor(
  private val customerSession: LiveTripRepository,
  private val chatNotificationHandler: EtaDisplayPresenter,
  private val mapPaddingProvider: MapPaddingProvider
) : MibeRenInteractorExt() {

  private val eventFlow: MutableSharedFlow<Unit> = MutableSharedFlow()

  inner class BackTapCollector {
    suspend operator fun invoke() {
      collectSafeForeground(backEvents.didTapBack()) { onBackTap() }
    }
  }

  inner class PorterGoldListener : PorterGoldCallback {
    override fun done() {
      launch { onBillDetailsDone() }
    }

    override fun onRemovePorterGoldRequest() {}

    override fun onPorterGoldPageRequest() {}
  }

  inner class NotificationCollector {
    suspend operator fun invoke() {
      // Only reallocations for the current trip or TELVELIO chats qualify, and only while
      // booking is active. firstOrNull gives null when none match, and filterIsInstance drops it.
      collectSafeForeground(
        notificationRepo.getNotificationStream()
            .map { notifications ->
              notifications.firstOrNull {
                ((it as? ReallocationNotification)?.tripId == customerSession.getCurrentState().tripId ||
                    (it as? ChatMessageNotification)?.mode == Mode.TELVELIO) &&
                    currState.reallocationModalState == ReallocationModalState.BOOKING_ACTIVE
              }
            }
            .filterIsInstance<OrderNotification>()
      ) {
        updateState {
          when (it) {
            is ReallocationNotification -> emit(mibeRenDependencies.showTripCard)
            else -> Unit
          }
        }
      }
    }
  }

  inner class BackAlertListener : BackTapDialogListener {
    override fun onBackTap() {
      launch { onBackTapAlertYes() }
    }

    override fun onDismiss() {
      launch { onBackAlertNo() }
    }
  }

  inner class CenterMapWhenPaddingSet {
    // Becomes true once the first bounds have been handled
    private var paddingSet = false

    suspend fun handleBounds(bounds: MapBounds) {
      withContext(DispatcherProvider.mainDispatcher) {
        updateState {
          // Only the first bounds ever pan and zoom the map. Later bounds still reach the
          // trip-source check below.
          if (paddingSet) return@updateState
          when (bounds) {
            is MapBounds.Padded -> when {
              // A new trip's pickup takes precedence over the location of a state that needs one.
              currState.newTripState != null -> emit(
                  panAndZoomToLocationInPicture(currState.newTripState?.pickupLatLng, bounds.padding))
              currState.tripStateRequiresLocaton != null -> emit(panAndZoomToLocationInPicture(
                  currState.tripStateRequiresLocaton?.currentLocation(), bounds.padding))
              else -> Unit
            }
            is MapBounds.Empty -> Unit
            is MapBounds.Unpadded -> Unit
          }
        }
      }
      // This is set after any bounds type, so a first Empty or Unpadded bounds also ends
      // centering.
      paddingSet = true

      if (bounds is MapBounds.Padded) {
        // This runs for every Padded bounds, even after centering is done.
        handleMibeRenSource()
      }
    }

    private suspend fun handleMibeRenSource() {
      when (customerSession.getMibeRenSource()) {
        MibeRenSource.Resumed -> Unit
        MibeRenSource.Restored -> Unit
        is MibeRenSource.TripCreated -> {
          if (currState.isMapTransitionDoneOnTripCreation()) return
          else markMapTransitionDoneOnTripCreation()
        }
      }
    }

    private suspend fun markMapTransitionDoneOnTripCreation() {
      // Waits for the map transition to finish before marking it done.
      delay(MAP_TRANSITION_DURATION_ON_TRIP_CREATION.millisecondsLong)
      chatNotificationHandler.markMapTransitionDoneOnTripCreation()
    }

    // Suspends until the first event arrives on eventFlow
    private suspend fun awaitMapSignal() {
      eventFlow.asSharedFlow().first()
    }

    suspend operator fun invoke() {
      // eventFlow keeps no replay, so a signal emitted before this subscribes is lost, and
      // centering never starts.
      awaitMapSignal()
      collectSafeBackground(
        mapPaddingProvider.centerMapWhenPaddingSetStream(stateStream)
            .filter { currState.listView?.active != true }
      ) { handleBounds(it) }
    }
  }
}
