/*
 * Declares a single method that returns an iterator over the source's elements.
 */
package sequences;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

public interface SequenceSource<T> {
    @NotNull
    Iterator<T> iterator();
}
