/*
 * Declares one accessor for a model's non-null Nullability.
 */
package kotlin.metadata.convert;

import processing.Nullability;

import org.jetbrains.annotations.NotNull;

public interface NullabilityHolder {

    @NotNull
    public Nullability getNullability();
}
