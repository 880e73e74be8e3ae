/*
 * Represents a sequence with no elements as one shared instance: drop and take return it for any
 * n, and iterating yields nothing.
 */
package sequences;

import java.util.Iterator;

import org.jetbrains.annotations.NotNull;

import kotlin.collections.EmptyIterator;

/**
 * Raw type arguments let this single instance stand in for a sequence of any element type.
 */
public final class EmptySequence implements SequenceSource, LimitableSequence {
    @NotNull
    public static final EmptySequence instance = new EmptySequence();
    @NotNull
    @Override
    public EmptySequence drop(int n) {
        return instance;
    }

    @NotNull
    @Override
    public EmptySequence take(int n) {
        return instance;
    }

    @NotNull
    @Override
    public Iterator iterator() {
        return EmptyIterator.INSTANCE;
    }
}
