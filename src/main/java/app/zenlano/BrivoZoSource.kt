/*
 * Maps each ProfileMode to its lowercase snake_case string label.
 */
package app.zenlano

import app.language7.ProfileMode

fun ProfileMode.toType(): String {
    return when (this) {
        ProfileMode.LOGGED_OUT -> "logged_out"
        ProfileMode.PROFILE -> "profile"
    }
}
