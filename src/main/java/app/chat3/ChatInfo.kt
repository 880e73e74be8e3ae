/*
 * Whether chat is supported, plus session details that may be absent.
 */
package app.chat3

data class ChatInfo(val supported: Boolean, val details: ChatDetails?)
