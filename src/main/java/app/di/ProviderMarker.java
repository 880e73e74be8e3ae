/*
 * Declares ProviderMarker, an interface with no methods, constants or supertypes.
 */
package app.di;

public interface ProviderMarker {
    
}
