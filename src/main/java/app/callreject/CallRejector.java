/*
 * Abstraction for rejecting a call; reject returns a boolean result.
 */
package app.callreject;

public interface CallRejector {
    boolean reject();
}
