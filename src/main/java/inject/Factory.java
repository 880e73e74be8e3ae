/*
 * Adds no methods to Provider; it marks classes whose get() builds instances.
 */
package inject;

public interface Factory<T> extends Provider<T> { }
