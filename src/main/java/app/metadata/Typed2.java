/*
 * Declares a single non-null getType() returning a ClassKey, which the marker interfaces here
 * inherit.
 */
package app.metadata;

import org.jetbrains.annotations.NotNull;

public interface Typed2 {
    @NotNull
    ClassKey getType();
}
