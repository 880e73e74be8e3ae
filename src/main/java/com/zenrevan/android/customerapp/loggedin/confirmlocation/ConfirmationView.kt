/*
 * Map view for confirming a location that exposes camera, gesture and tap events to the interactor
 * as Rx streams or flows, and renders the view models pushed to it. onFinishInflate must run
 * first, because it captures the map-ready Single and the confirm-button flow. setVMStream joins
 * view models with the ready map, keeps the marker layout and address loader sized, and ties each
 * Rx subscription to the interactor lifecycle. Rendering is delegated to ConfirmationViewUpdater.
 */
package com.zenrevan.android.customerapp.loggedin.confirmlocation

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import app.insets.clicks
import app.notification.context.ThrottledClicks
import app.recycler.BaseFrameLayout
import app.rx.callable.ComputationCompletable
import app.rx.callable.ComputationObservable
import app.rx.callable.RelayObservable
import app.rx.callable.asComputationCompletable
import app.rx.callable.asComputationObservable
import com.uber.autodispose.ObservableScoper
import com.uber.autodispose.LifecycleScopeProvider
import com.uber.rib.core.lifecycle.InteractorEvent
import io.reactivex.functions.BiFunction
import app.threading.MainThreadSchedulers
import app.ui.text.layoutDrawnObservable
import com.google.android.gms.maps.model.Marker as o_2
import com.google.android.gms.maps.model.Polygon as s_2
import com.google.android.gms.maps.model.Polyline as u_2
import app.booking.confirm.ConfirmationViewUpdater
import app.ui.binding2.ConfirmLocationBinding
import com.zenrevan.android.customerapp.loggedin.confirmlocation.ConfirmationInteractor.ConfirmationPresenter
import com.zenrevan.android.customerapp.model.PorterLocation
import io.reactivex.Observable
import io.reactivex.Single
import kotlinx.coroutines.cancel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.distinctUntilChanged
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.launch
import kotlinx.coroutines.rx2.asFlow
import map.AnimationType
import map.polygon.PolygonMapper
import com.google.android.gms.maps.GoogleMap as MapController

@Suppress("EXPERIMENTAL_API_USAGE")
class ConfirmationView @JvmOverloads constructor(
  context: Context,
  attrs: AttributeSet? = null,
  defStyle: Int = 0
) : BaseFrameLayout<ConfirmLocationBinding>(context, attrs, defStyle, ConfirmationBindingFunction), ConfirmationPresenter {

  internal val helper = PolygonMapper(context)
  /**
   * Set only outside edit mode, so moveToLocation and setVMStream throw
   * UninitializedPropertyAccessException in edit mode.
   */
  private lateinit var map: Single<MapController>
  private lateinit var confirmLocationBtnClicks: Flow<Unit>
  // The last rendered view model; ConfirmationViewUpdater diffs each render against it.
  internal var latestViewModel: ConfirmationVM? = null
  /**
   * By the import aliases, u_2 is Polyline, o_2 is Marker and s_2 is Polygon.
   */
  internal var mapMarker: u_2? = null
  internal var routePolyline: o_2? = null

  internal var mapMarkers: List<s_2> = emptyList()

  override fun onFinishInflate() {
    super.onFinishInflate()
    if (!isInEditMode) {
      binding.confirmationMapOverlay.toMapEventListener = binding.confirmationMapView
      map = binding.confirmationMapView.mapReady
    }
    confirmLocationBtnClicks = binding.confirmLocationBtn.clicks()
  }

  override fun onMapCameraIdle(): ComputationObservable<PorterLocation> = binding.confirmationMapView.mapIdleStream

  override fun onMapMoveStart(): ComputationObservable<AnimationType> = binding.confirmationMapView.mapMoveStream
      .filter { it == AnimationType.GESTURE }.asComputationObservable()

  override fun placeErrorRetryBtnTaps(): Flow<Unit> = binding.placeErrorView.retryButton.clicks()

  override fun didTapBack(): ComputationObservable<Any> = ThrottledClicks.clicks(binding.backButton.root)

  /**
   * Lazy: nothing happens until the completable is subscribed on the main thread. It then waits
   * for the map and completes after the camera call.
   */
  override fun moveToLocation(location: PorterLocation): ComputationCompletable =
      map.doOnSuccess { binding.confirmationMapView.moveToLocation(location, false) }
          .ignoreElement()
          .subscribeOn(MainThreadSchedulers.mainThread())
          .asComputationCompletable()

  override fun didTapAddress(): Flow<Unit> = binding.addressContainer.clicks()

  override fun didTapConfirmLocation(): Flow<Unit> {
    return confirmLocationBtnClicks
  }

  // Keeps the address loader as tall as the laid-out address text
  private suspend fun handleAddressLoaderHeight() {
    // Zero heights from an unfinished layout are skipped and repeats are dropped, so heights 0,
    // 48, 48, 96 set the loader to 48 and then 96. Reassigning layoutParams makes the loader lay
    // out again.
    binding.addressTxt.layoutDrawnObservable().asFlow()
        .map { it.height }
        .filter { it > 0 }
        .distinctUntilChanged()
        .collect { height ->
          binding.addressLoader.root.layoutParams = binding.addressLoader.root.layoutParams.also { it.height = height }
        }
  }

  override fun willResignActive() {
    // Cancels this view's coroutine scope, which ends the height collection launched in
    // setVMStream.
    cancel()
  }


  /**
   * Every Rx subscription below is disposed when the interactor lifecycle ends.
   */
  @SuppressLint("CheckResult")
  override fun setVMStream(vmStream: RelayObservable<ConfirmationVM>, scopeProvider: LifecycleScopeProvider<InteractorEvent>) {
    // Places the marker layout so that the pin points at the map centre once it is laid out.
    binding.markerLyt.layoutDrawnObservable()
        .observeOn(MainThreadSchedulers.mainThread())
        .distinctUntilChanged()
        .to(ObservableScoper(scopeProvider))
        .subscribe { ConfirmationViewUpdater(this, 0).invoke(it) }

    launch {
      handleAddressLoaderHeight()
    }

    // Combine vmStream and map ready stream and bind map
    Observable.combineLatest(vmStream, map
        .doOnSuccess {
          // Returning true consumes the click, so markers titled route skip the map's default
          // camera move and info window.
          it.setOnMarkerClickListener { marker -> marker.title == "route"}
          ConfirmationViewUpdater(this, 1).invoke(it)
        }
        .toObservable(), BiFunction { vm: ConfirmationVM, googleMap: MapController -> vm to googleMap })
        .observeOn(MainThreadSchedulers.mainThread())
        .to(ObservableScoper(scopeProvider))
        .subscribe {
          // combineLatest emits only once both a view model and the ready map exist, then pairs
          // each new view model with that same map. Emissions are handled on the main thread,
          // where map calls must run.
          bindVM(it)
        }

    // Subscribed only for its side effects, which stop when the scope ends.
    binding.confirmationMapView.forwardActivityLifeCycleEvents()
        .to(ObservableScoper(scopeProvider))
        .subscribe()
  }

  // Renders the view model on the ready map: texts, markers, errors, polygons and the route.
  private fun bindVM(vmAndMap: Pair<ConfirmationVM, MapController>) {
    ConfirmationViewUpdater(this, 2).invoke(vmAndMap)
  }

  companion object
}
