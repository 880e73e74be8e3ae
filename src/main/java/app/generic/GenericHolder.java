/*
 * Empty final generic class implementing Holder, adding no fields or methods.
 */
package app.generic;

public final class GenericHolder<T> implements Holder<T> {}
