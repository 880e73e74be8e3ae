/*
 * A chat user's identity; profile URL and access key may be null.
 */
package app.chat3

data class ChatUserInfo(
    val id: String,
    val nickName: String,
    val profileUrl: String?,
    val accessKey: String?
)
