package nudge.model

/**
 * The signed-in user as the nudge SDK identifies them.
 */
class UserInfo2(private val userId: String) {
    fun getUserId(): String = userId
}
