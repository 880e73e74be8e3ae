/*
 * Describes a receiver parameter as a ParameterElement. equals and hashCode both go through the
 * shared Equality.Companion.instance, fed by getEqualityItems. toString returns getName, and
 * kindName gives a fixed label.
 */
package app.processing.elements;

import processing.Element;
import processing.Equality;
import processing.ParameterElement;
import processing.ksp.ProcessingElement;
import processing.ksp.ProcessingEnv;
import processing.ksp.ProcessingType;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class SyntheticReceiverParameter
    implements ParameterElement,
               Equality
{
    @Override
    public Element getEnclosingElement() {
        getProcessingEnclosingElement();
        return null;
    }

    @NotNull
    public ProcessingElement getProcessingEnclosingElement() {
        return null;
    }

    @Override
    public boolean equals(@Nullable Object other) {
        // Equality is delegated rather than compared field by field, so it stays consistent with
        // hashCode as long as both use the same equality items.
        return Equality.Companion.instance.equals(this, other);
    }

    @NotNull
    public final ProcessingEnv getEnv() {
        return null;
    }

    @Override
    @NotNull
    public Object[] getEqualityItems() {
        throw null;
    }

    @Override
    @NotNull
    public ProcessingType getType() {
        throw null;
    }

    @Override
    @NotNull
    public String getName() {
        throw null;
    }

    @Override
    public int hashCode() {
        // Hashes exactly the items equals compares; changing getEqualityItems changes both
        // together.
        return Equality.Companion.instance.hashCode(getEqualityItems());
    }

    @Override
    @NotNull
    public String kindName() {
        return "synthetic receiver parameter";
    }

    @Override
    @NotNull
    public String toString() {
        return getName();
    }
}
