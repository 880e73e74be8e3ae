/*
 * Single-method contract for an action that takes no arguments and returns nothing.
 */
package app.network;

public interface Invokable {
    void invoke();
}
