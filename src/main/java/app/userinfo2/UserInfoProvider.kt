package app.userinfo2

import app.rum.serialization.DataWriter
import app.user.UserInfo2

/**
 * Always provides an empty [UserInfo2]; the given data writer is not used.
 */
class UserInfoProvider(dataWriter: DataWriter<UserInfo2>) : UserInfoSource {

    /**
     * Created once per provider, so every call returns this same instance.
     */
    private val userInfo = UserInfo2()

    override fun getUserInfo(): UserInfo2 = userInfo
}
