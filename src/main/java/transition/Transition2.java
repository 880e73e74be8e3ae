/*
 * Generic transition contract with no methods of its own, only the nested Event2 marker interface.
 */
package transition;

public interface Transition2<R> {

    public static interface Event2 {};
}
