/*
 * Extends the active chat stream with a way to set the current chat.
 */
package app.chat4;

import org.jetbrains.annotations.Nullable;

public interface ActiveChatStore extends ActiveChatSource{

    void updateActiveChat(@Nullable String chatId);

}
