/*
 * Neighbor function for a depth-first search over callable member descriptors, where each edge
 * leads to a descriptor the member overrides. When useOriginal is set, each node is first replaced
 * by its original descriptor. A null node or a null override collection yields an empty list, so
 * the search stops at that node.
 */
package descriptors;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class OriginalDescriptorNeighbors implements kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors {

    public final boolean useOriginal;

    public OriginalDescriptorNeighbors(boolean useOriginal) {
        this.useOriginal = useOriginal;
    }

    @Override
    public Iterable getNeighbors(Object node) {
        kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor descriptor = (kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor) node;
        if (this.useOriginal) {
            descriptor = descriptor != null ? descriptor.getOriginal() : null;
        }
        Collection overriddenDescriptors = descriptor != null ? descriptor.getOverriddenDescriptors() : null;
        if (overriddenDescriptors == null) {
            overriddenDescriptors = CollectionsKt.emptyList();
        }
        return overriddenDescriptors;
    }
}
