package nudge.model

/**
 * The user as the nudge SDK is told of them: the id, and the attributes that go with it.
 */
data class UserInfo2(
    val userId: String,
    val attrs: IxtelinEvent = IxtelinEvent.Empty,
)
