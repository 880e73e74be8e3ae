package descriptors;

import WQ.t0_2;

import java.util.ArrayList;

import kotlin.collections.CollectionsKt;

public final class OverriddenDescriptorNeighbors implements XR.b_2.c_2 {

    public static final OverriddenDescriptorNeighbors INSTANCE = new OverriddenDescriptorNeighbors();

    @Override
    public Iterable getNeighbors(Object node) {
        t0_2 current = (t0_2) node;
        // Reading this field makes sure the class is initialized.
        int clinitMarker = FunctionDescriptorFactory.clinitMarker;
        Iterable<t0_2> overriddenDescriptors = (Iterable) current.getOverriddenDescriptors();
        ArrayList arrayList = new ArrayList(CollectionsKt.collectionSizeOrDefault(overriddenDescriptors, 10));
        for (t0_2 it : overriddenDescriptors) {
            // Each neighbour is the original of an overridden descriptor, not the overridden
            // descriptor itself, so the walk moves between originals.
            arrayList.add(it.getOriginal());
        }
        return arrayList;
    }
}
