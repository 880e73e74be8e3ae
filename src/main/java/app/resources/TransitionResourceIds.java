/*
 * Holds one mutable static int id under a single transition name.
 */
package app.resources;

public final class TransitionResourceIds {
  public static int linear_transition = 2132148226;
}
