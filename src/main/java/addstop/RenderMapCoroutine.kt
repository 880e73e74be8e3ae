/*
 * Redraws the add-stop map once it is ready: it waits for the map, clears it, then draws the view
 * model's location markers and route polyline.
 */
package addstop

import com.zenrevan.android.customerapp.loggedin.booking.addstop.AddStopView
import kotlinx.coroutines.rx2.await
import addstop.vm.AddStopVM

public suspend fun renderMapCoroutine(
    view: AddStopView, vm: AddStopVM,
) {
    view.map.await().run {
        clear()
        view.renderMarkers(vm.orderLocationMapVMs, this)
        view.mapPolylineDrawer.renderRoutePolyline(vm.routePolyline, this)
    }
}
