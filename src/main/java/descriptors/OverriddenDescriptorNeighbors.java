/*
 * Neighbor function for a depth-first search over value parameter descriptors. It maps each
 * parameter to the originals of the parameters it overrides. INSTANCE is a shared instance, since
 * the class holds no state.
 */
package descriptors;

import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class OverriddenDescriptorNeighbors implements kotlin.reflect.jvm.internal.impl.utils.DFS.Neighbors {

    public static final OverriddenDescriptorNeighbors INSTANCE = new OverriddenDescriptorNeighbors();

    @Override
    public Iterable getNeighbors(Object node) {
        ValueParameterDescriptor current = (ValueParameterDescriptor) node;
        // Reading this field makes sure the class is initialized.
        int clinitMarker = FunctionDescriptorFactory.clinitMarker;
        Iterable<ValueParameterDescriptor> overriddenDescriptors = (Iterable) current.getOverriddenDescriptors();
        // collectionSizeOrDefault uses the real size when the iterable is a Collection and 10
        // otherwise, and this value serves only as the list's initial capacity.
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(overriddenDescriptors, 10));
        for (ValueParameterDescriptor it : overriddenDescriptors) {
            arrayList.add(it.getOriginal());
        }
        return arrayList;
    }
}
