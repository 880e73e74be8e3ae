/*
 * Single-method callback that answers a yes-or-no condition when invoked.
 */
package app.splash.notification;

public interface ConditionCheck {
  boolean invoke();
}
