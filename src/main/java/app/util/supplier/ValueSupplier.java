/*
 * Generic supplier with one no-argument get that returns a T.
 */
package app.util.supplier;

public interface ValueSupplier<T> {
    public T get();
}
