/*
 * Adapts the session ids and a property listener to the user-properties interface. Every getter
 * reads its source on access, so each map shows current values, not a snapshot.
 */
package app.analytics5

import app.analytics.props.PropertyListener
import ids.SessionIds
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import userprops.UserPropertiesProvider

class PropertiesProviderImpl(
    private val userPropertiesRepo: PropertyListener,
    private val idsRepo: SessionIds
) : UserPropertiesProvider {
  override val sessionProperties: Map<String, Any?>
    get() =
      mapOf(
          "installation_id" to idsRepo.installationId,
          "booking_id" to idsRepo.bookingId,
          "app_session_id" to idsRepo.appSessionId,
          "login_id" to idsRepo.loginId)
  override val userProperties: Map<String, Any?>
    get() = userPropertiesRepo.lastValue?.properties ?: emptyMap()
  override val userPropertiesStream: Flow<Map<String, Any?>>
    get() = userPropertiesRepo.values.map { it.properties }
}
