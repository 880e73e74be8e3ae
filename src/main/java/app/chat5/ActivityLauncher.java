package app.chat5;

import android.app.Activity;

import app.chat3.ChatState;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface ActivityLauncher {
    /**
     * Suspends while launching; the activity, all three strings and the chat state must be
     * non-null.
     */
    @Nullable
    Object invoke(@NotNull Activity activity, @NotNull String first, @NotNull String second, @NotNull String third, int number, @NotNull ChatState chatState, @NotNull Continuation<? super Unit> continuation);
}
