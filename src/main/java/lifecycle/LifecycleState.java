/*
 * Names four lifecycle states: BUILT, APPEARED, HIDDEN and REMOVED.
 */
package lifecycle;

public enum LifecycleState {
  BUILT,
  APPEARED,
  HIDDEN,
  REMOVED
}
