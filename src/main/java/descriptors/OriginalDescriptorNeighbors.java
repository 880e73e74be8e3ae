package descriptors;

import java.util.Collection;

import kotlin.collections.CollectionsKt;

public final class OriginalDescriptorNeighbors implements XR.b_2.c_2 {

    public final boolean useOriginal;

    public OriginalDescriptorNeighbors(boolean useOriginal) {
        this.useOriginal = useOriginal;
    }

    @Override
    public Iterable getNeighbors(Object node) {
        WQ.b_2 descriptor = (WQ.b_2) node;
        // When useOriginal is set, overrides are read from the node's original rather than from
        // the node itself.
        if (this.useOriginal) {
            descriptor = descriptor != null ? descriptor.getOriginal() : null;
        }
        Collection overriddenDescriptors = descriptor != null ? descriptor.getOverriddenDescriptors() : null;
        // A null node, a null original or a null override collection all give an empty list, never
        // null.
        if (overriddenDescriptors == null) {
            overriddenDescriptors = CollectionsKt.emptyList();
        }
        return overriddenDescriptors;
    }
}
