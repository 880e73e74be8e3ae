/*
 * The read side of a boolean flag, which supplies a Flow of its values.
 */
package flag.state;

import kotlinx.coroutines.flow.Flow;

import org.jetbrains.annotations.NotNull;

public interface FlagStreamSource {

   @NotNull
   Flow<Boolean> getStream();
}
