/*
 * Holds the paused state of a suspending registerForActivityResult call on a LaunchSendbirdChat.
 * When resumed, it continues the work through that chat's collectActivityResult.
 */
package app.chat5;

import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.ContinuationImpl;
import kotlin.coroutines.jvm.internal.DebugMetadata;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

@DebugMetadata(c = "in.porter.kmputils.chat.sendbird.LaunchSendbirdChat", f = "LaunchSendbirdChat.kt", l = {56}, m = "registerForActivityResult")
public final class LaunchSendbirdContinuation extends ContinuationImpl {
    public int label;
    public Object result;
    public final LaunchSendbirdChat chat;

    public LaunchSendbirdContinuation(LaunchSendbirdChat launchSendbirdChat, Continuation<? super LaunchSendbirdContinuation> continuation) {
        super((Continuation) continuation);
        this.chat = launchSendbirdChat;
    }

    @Override
    @Nullable
    public final Object invokeSuspend(@NotNull Object obj) {
        this.result = obj;
        // Sets the sign bit of label and keeps its lower bits, which record the stopping point.
        this.label |= Integer.MIN_VALUE;
        // Passes itself along, so the chat can read result and label from this object.
        return this.chat.collectActivityResult(this);
    }
}
