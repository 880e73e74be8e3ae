/*
 * Wraps an Iterable, or a map's entry set, in a single IterableIterator and drains it through
 * forEach or forEachIndexed. Every loop consumes that same iterator field. close does nothing, so
 * using the stream in try-with-resources releases nothing.
 */
package app.collections;

import com.annimon.stream.function.IndexedConsumer;
import com.annimon.stream.function.Consumer;

import iteration.IterableIterator;

import java.io.Closeable;
import java.util.Map;
import java.util.Objects;

public final class IterableStream<T> implements Closeable {

    public final IterableIterator<T> iterator;

    public IterableStream(Iterable<? extends T> wrapped) {
        this.iterator = new IterableIterator<>(wrapped);
    }

    public static <T> IterableStream<T> of(Iterable<? extends T> from) {
        Objects.requireNonNull(from);
        return new IterableStream<>(from);
    }

    public static <K, V> IterableStream<Map.Entry<K, V>> of(Map<K, V> from) {
        Objects.requireNonNull(from);
        return new IterableStream<>(from.entrySet());
    }

    /**
     * Indices start at 0 and rise by 1.
     */
    public void forEachIndexed(IndexedConsumer<? super T> consumer) {
        forEachIndexed(0, 1, consumer);
    }

    /**
     * The index starts at the value of at and grows by step per element, for example at=10, step=5
     * gives 10, 15, 20. There is no bounds check, so a large step can overflow int and wrap
     * negative.
     */
    public void forEachIndexed(int at, int step, IndexedConsumer<? super T> consumer) {
        int index = at;
        while (iterator.hasNext()) {
            consumer.accept(index, iterator.next());
            index += step;
        }
    }

    public void forEach(Consumer<? super T> consumer) {
        while (iterator.hasNext()) {
            consumer.accept(iterator.next());
        }
    }

    @Override
    public void close() {

    }
}
