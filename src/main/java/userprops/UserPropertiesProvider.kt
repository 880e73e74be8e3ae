package userprops

import kotlinx.coroutines.flow.Flow

/**
 * Session and user properties are separate maps. Only user properties are also offered as a Flow.
 */
interface UserPropertiesProvider {
    val sessionProperties: Map<String, Any?>

    val userProperties: Map<String, Any?>

    val userPropertiesStream: Flow<Map<String, Any?>>
}
