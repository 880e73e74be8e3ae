package com.sendbird.uikit.internal.ui.messages

/**
 * Defines the type of view used to represent a typing member.
 * - *MEMBER*: A UI element representing a single member who is currently typing.
 * - *COUNTER*: A UI element showing the total number of members who are currently typing.
 */
internal enum class TypingMemberViewType {
    MEMBER,
    COUNTER
}
