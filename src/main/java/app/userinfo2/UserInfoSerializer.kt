/*
 * Produces a UserInfo2's JSON text from its toJson result, read as a JSON object.
 */
package app.userinfo2

import app.rum.serialization.JsonSerializer
import app.user.UserInfo2

class UserInfoSerializer : JsonSerializer<UserInfo2> {
    
    override fun serialize(model: UserInfo2): String {
        val jsonObject = model.toJson().asJsonObject
        return jsonObject.toString()
    }
}
