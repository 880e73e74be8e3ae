package app.userinfo

import nudge.model.UserInfo2

/**
 * Adds the app's common attributes (version, country) to the nudge user's own.
 */
interface CommonUserAttributes {
    operator fun invoke(userInfo: UserInfo2): UserInfo2
}
