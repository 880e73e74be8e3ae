/*
 * Empty marker interface with two type parameters, F and A, and no methods.
 */
package app.fileshare.result;

public interface HigherKind<F, A> {}
