/*
 * Gives a stream of active chat identifiers as strings.
 */
package app.chat4;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface ActiveChatSource {

    @NotNull
    Flow<String> getActiveChatStream();

}
