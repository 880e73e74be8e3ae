/*
 * Declares no methods itself; its nested Handler handles an Analytics<T>.
 */
package app.callback2;

public interface Listener<T> {

    interface Handler<T> {
        void handle(Analytics<T> analytics);
    }
}
