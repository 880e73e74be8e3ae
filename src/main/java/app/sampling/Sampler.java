/*
 * Single-method contract whose sample call returns a yes-or-no decision.
 */
package app.sampling;

public interface Sampler {
    boolean sample();
}
