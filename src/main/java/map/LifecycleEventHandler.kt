package map

import app.state.values.ActivityLifecycleState
import com.zenrevan.android.customerapp.instrumentation.map.PorterMapView

/** Kind 0 tells whether the map view is not destroyed; any other kind forwards the lifecycle events to the map view */
class LifecycleEventHandler(val mapView: PorterMapView, val kind: Int) : Function1<ActivityLifecycleState, Any> {

  override fun invoke(lifecycleState: ActivityLifecycleState): Any {
    // Kind 0 ignores lifecycleState and returns whether the map view is still alive, as a Boolean.
    if (kind == 0) {
      return !mapView.isDetached
    }
    when (lifecycleState) {
      is ActivityLifecycleState.Created -> {
        mapView.onCreate(lifecycleState.savedInstanceState)
      }

      ActivityLifecycleState.Started    -> mapView.onStart()
      ActivityLifecycleState.Resumed    -> mapView.onResume()
      ActivityLifecycleState.Paused     -> mapView.onPause()
      ActivityLifecycleState.Stopped    -> mapView.onStop()
      // Destroyed is not forwarded to the map view.
      ActivityLifecycleState.Destroyed  -> {}
      is ActivityLifecycleState.SaveInstanceState -> lifecycleState.outState?.let { mapView.onSaveInstanceState(it) }
      // The activity publishes low memory as Unknown.
      ActivityLifecycleState.Unknown  -> mapView.onLowMemory()
    }
    // Every kind except 0 returns Unit.
    return Unit
  }
}
