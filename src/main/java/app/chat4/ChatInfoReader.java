/*
 * Read-only access to chat info keyed by booking ID, plus the current chat user info. Both lookups
 * may return null.
 */
package app.chat4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.chat3.ChatInfo;
import app.chat3.ChatUserInfo;

public interface ChatInfoReader {

    @Nullable
    ChatInfo get(@NotNull String bookingId);

    @Nullable
    ChatUserInfo getChatUserInfo();

    boolean contains(@NotNull String bookingId);

}
