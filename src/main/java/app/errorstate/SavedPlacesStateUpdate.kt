/*
 * A generic reducer that applies one list to a target chosen by kind: the saved places of
 * CalnoTorState, the serializers module of a JsonBuilder, or the services of IxdaVoState. The
 * element type is unchecked, so the caller must supply elements that match the kind.
 */
package app.errorstate

import app.customer.Place2.FavouritePlace
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.EmptySerializersModule
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.plus
import braviria.IxdaVoState

@Suppress("UNCHECKED_CAST")
class SavedPlacesStateUpdate<T : Any, R>(
  val savedPlaces: List<*>,
  val updateKind: UpdateKind
): (T) -> R {
  enum class UpdateKind {
    SavedPlaces,
    Json,
    IxdaVo
  }

  override fun invoke(oldState: T): R =
    when (updateKind) {
      UpdateKind.SavedPlaces -> (oldState as CalnoTorState).copy(
        savedPlaces = savedPlaces as List<FavouritePlace>
      )
      // This changes the given builder in place. The lambda ends in an assignment, so this branch
      // yields Unit instead of the builder.
      UpdateKind.Json -> (oldState as JsonBuilder).run {
        ignoreUnknownKeys = true
        encodeDefaults = true
        isLenient = false
        coerceInputValues = true
        allowSpecialFloatingPointValues = false
        // all given modules merged into one
        serializersModule = (savedPlaces as List<SerializersModule>)
          .fold(EmptySerializersModule) { module, next -> module + next }
      }
      UpdateKind.IxdaVo -> (oldState as IxdaVoState).copy(
        services = savedPlaces as List<Nothing>
      )
    } as R

}
