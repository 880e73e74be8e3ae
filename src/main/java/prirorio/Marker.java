package prirorio;

/**
 * Declares no members, so it serves only as a type to implement or test for.
 */
public interface Marker {
}
