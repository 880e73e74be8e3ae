/*
 * Generic single-method interface whose get() takes no arguments and returns a value of type T.
 */
package app.provider2;

public interface Supplier2<T> {
    T get();
}
