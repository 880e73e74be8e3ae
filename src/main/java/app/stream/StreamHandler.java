/*
 * Hands out ViewEventInfo channels through getNewStream and takes them back through closeStream,
 * alongside init, shutdown and a nullable top screen tag.
 */
package app.stream;

import kotlinx.coroutines.channels.Channel;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public interface StreamHandler {
   void init();

   void shutdown();

   @NotNull
   Channel<ViewEventInfo> getNewStream();

   void closeStream(@NotNull Channel<ViewEventInfo> stream);

   @Nullable
   String getTopScreenTag();
}
