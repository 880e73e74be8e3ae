/*
 * Extends a sequence source with drop and take, each of which returns another sequence source.
 */
package sequences;

import org.jetbrains.annotations.NotNull;

public interface LimitableSequence<T> extends SequenceSource<T> {
    @NotNull
    SequenceSource<T> drop(int n);

    @NotNull
    SequenceSource<T> take(int n);
}
