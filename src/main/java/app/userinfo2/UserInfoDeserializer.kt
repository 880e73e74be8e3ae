/*
 * Turns a serialized string back into a UserInfo2 through UserInfo2.fromJson. A JsonParseException
 * is logged at ERROR for maintainers and telemetry, together with the raw input, and yields null;
 * other exceptions propagate.
 */
package app.userinfo2

import app.log.InternalLogger
import app.rum.serialization.Deserializer
import app.user.UserInfo2
import com.google.gson.JsonParseException
import java.util.Locale

class UserInfoDeserializer(
    private val internalLogger: InternalLogger
) : Deserializer<String, UserInfo2> {

    override fun deserialize(model: String): UserInfo2? = try {
        UserInfo2.fromJson(model)
    } catch (e: JsonParseException) {
        internalLogger.log(
            InternalLogger.Level.ERROR,
            listOf(InternalLogger.Target.MAINTAINER, InternalLogger.Target.TELEMETRY),
            String.format(Locale.US, ERROR_DESERIALIZING, model),
            e
        )
        null
    }

    companion object {
        internal const val ERROR_DESERIALIZING = "Error while trying to deserialize the serialized UserInfo: %s"
    }
}
