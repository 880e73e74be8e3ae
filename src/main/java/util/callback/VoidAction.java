/*
 * Callback with no arguments and no result, run by calling invoke.
 */
package util.callback;

public interface VoidAction {
   void invoke();
}
