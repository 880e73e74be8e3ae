/*
 * Adds writes to the chat info reader. save is a suspending call, while clearing one booking or
 * all of them does not suspend.
 */
package app.chat4;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import app.chat3.ChatInfo;

public interface ChatInfoStore extends ChatInfoReader {

    @Nullable
    Object save(@NotNull String bookingId, @NotNull ChatInfo chatInfo, @NotNull Continuation<? super Unit> continuation);

    void clear(@NotNull String bookingId);

    void clearAll();

}
