/*
 * Holds a contract as a mutable list of effects; getEffects returns that same list, so anything
 * added through it changes this object.
 */
package kotlin.metadata;

import java.util.ArrayList;
import java.util.List;

import org.jetbrains.annotations.NotNull;

public final class ContractMetadata {
    @NotNull
    public final ArrayList<EffectMetadata> effects;

    public ContractMetadata() {
        effects = new ArrayList<>(1);
    }

    @NotNull
    public final List<EffectMetadata> getEffects() {
        return effects;
    }
}
