/*
 * Neighbor function for a depth-first walk over overriding relations: a callable's neighbors are
 * the overridden descriptors of its original declaration, so the walk climbs toward what it
 * overrides. INSTANCE is a stateless singleton.
 */
package jvm.builtins;

import kotlin.reflect.KProperty;
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor;
import kotlin.reflect.jvm.internal.impl.utils.DFS;

public final class OverriddenDescriptorsNeighbors implements DFS.Neighbors {
    public static final OverriddenDescriptorsNeighbors INSTANCE = new OverriddenDescriptorsNeighbors();

    @Override
    public Iterable getNeighbors(Object arg) {
        CallableMemberDescriptor descriptor = (CallableMemberDescriptor) arg;
        KProperty<Object>[] props = JvmBuiltInsCustomizer.$$delegatedProperties;
        return (Iterable) descriptor.getOriginal().getOverriddenDescriptors();
    }
}
