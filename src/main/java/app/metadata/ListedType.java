/*
 * Marker interface with no members of its own; implementers supply only the inherited getType().
 */
package app.metadata;

public interface ListedType extends Typed2 {}
