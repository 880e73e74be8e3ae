/*
 * Declares two internal typing indicator styles, TEXT and BUBBLE, carrying no extra data.
 */
package com.sendbird.uikit.consts

internal enum class TypingIndicatorType {
    TEXT,
    BUBBLE
}
