/*
 * Callback with no arguments and no result, called only for its effects.
 */
package app.notification4;

public interface Action2 {
    void invoke();
}
