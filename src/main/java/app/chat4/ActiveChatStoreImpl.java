/*
 * Keeps the active chat ID in a shared flow. updateActiveChat pushes values into the flow, and
 * getActiveChatStream hands the same flow to readers.
 */
package app.chat4;

import kotlinx.coroutines.flow.Flow;
import kotlinx.coroutines.flow.MutableSharedFlow;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import app.ui.res.FlowsKt;

public final class ActiveChatStoreImpl implements ActiveChatStore {

    @NotNull
    public final MutableSharedFlow<String> activeChatFlow = FlowsKt.newMutableSharedFlow();

    @NotNull
    @Override
    public Flow<String> getActiveChatStream() {
        return activeChatFlow;
    }

    @Override
    public void updateActiveChat(@Nullable String chatId) {
        // This emits without suspending. The Boolean that tryEmit returns is not checked, so
        // whether a value is kept depends on the flow's buffer settings.
        activeChatFlow.tryEmit(chatId);
    }

}
