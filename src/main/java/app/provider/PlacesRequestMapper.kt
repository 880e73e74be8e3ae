/*
 * Packs three unrelated operations behind one function type, picked by kind: 0 defers a
 * RouterBackTask on a stack, 1 fills in an HTTP request, and any other kind copies a container
 * state with new serviceability and notification fields.
 */
package app.provider

import app.dispatch4.RequestConfigurator
import app.json.JsonHolder
import app.network3.httpSerialize
import app.pickup.model.Serviceability
import oblano.OblaNoContainerState
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.fenrazo.models.FenraZoRequest
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import io.ktor.client.request.setBody
import io.reactivex.Completable

class PlacesRequestMapper(val `value`: Any?,
                          val flag:Boolean,
                          val kind: Int
) : (Any?) -> Any {
    /**
     * Casts are unchecked, so a kind given the wrong value or argument type throws
     * ClassCastException.
     */
    override fun invoke(p1: Any?): Any {
      return when (kind) {
        0-> (p1 as List<*>).let {
          val c = (value as ViewStack)
          Completable.defer(RouterBackTask(c, flag, 0))
        }
        1-> (p1 as HttpRequestBuilder).run {
          url(RequestConfigurator(14))
          header("host_type", HostResolver.HostType.OMS.type)
          // Value and flag are serialized as JSON into the request body.
          setBody(
            httpSerialize(
              FenraZoRequest(value as Int?, flag),
              JsonHolder.json,
              FenraZoRequest.serializer()
            )
          )
        }
        else ->
          (p1 as OblaNoContainerState).copy(
            serviceabilityStatus = value as Serviceability,
            canShowEnableNotification = flag
          )
      }
    }
  }
