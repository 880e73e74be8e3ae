package app.userinfo

import nudge.model.UserInfo2

/**
 * Adds the attributes every nudge user carries (app version, country) to a user.
 */
interface CommonUserAttributes {
    operator fun invoke(userInfo: UserInfo2): UserInfo2
}
