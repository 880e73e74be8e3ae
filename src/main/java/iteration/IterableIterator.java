/*
 * Adapts an Iterable to an Iterator by obtaining its iterator lazily on the first hasNext, next or
 * remove call, then forwarding every call to it.
 */
package iteration;

import java.util.Iterator;

public final class IterableIterator<T> implements Iterator<T> {
    public final Iterable<? extends T> iterable;
    /**
     * Null until the first call; after that the same iterator is reused, so the Iterable's
     * iterator is fetched only once.
     */
    public Iterator<? extends T> current;

    public IterableIterator(Iterable<? extends T> iterable) {
        this.iterable = iterable;
    }

    @Override
    public boolean hasNext() {
        if (this.current == null) {
            this.current = this.iterable.iterator();
        }

        return this.current.hasNext();
    }

    @Override
    public T next() {
        if (this.current == null) {
            this.current = this.iterable.iterator();
        }

        return this.current.next();
    }

    @Override
    public void remove() {
        if (this.current == null) {
            this.current = this.iterable.iterator();
        }

        this.current.remove();
    }
}
