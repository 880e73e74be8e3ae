/*
 * Holds the metadata of one constructor as mutable state: a flags int, value parameter and version
 * requirement lists, and one extension object per registered MetadataExtensions instance. The
 * getters hand out the same lists the fields hold, so callers fill or read them in place.
 */
package kotlin.metadata;

import java.util.ArrayList;
import java.util.List;

import kotlin.metadata.internal.extensions.KmConstructorExtension;
import kotlin.metadata.internal.extensions.MetadataExtensions;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class ConstructorMetadata {
    @NotNull
    public final ArrayList<ValueParameterMetadata> valueParameters;

    @NotNull
    public final ArrayList<VersionRequirementMetadata> versionRequirements;

    public int flags;

    @NotNull
    public final ArrayList<KmConstructorExtension> extensions;

    /**
     * Each registered MetadataExtensions instance contributes one constructor extension, kept in
     * the order the instances are iterated; with no instances the extensions list stays empty.
     */
    public ConstructorMetadata(final int flags) {
        this.flags = flags;
        valueParameters = new ArrayList<>();
        versionRequirements = new ArrayList<>(0);
        Iterable<MetadataExtensions> instances = MetadataExtensions.Companion.getINSTANCES$kotlin_metadata();
        // collectionSizeOrDefault only sizes the list: it uses the instance count when the
        // registry is a Collection, and 10 otherwise.
        ArrayList<KmConstructorExtension> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(instances, 10));
        for (MetadataExtensions instance : instances) {
            list.add(instance.createConstructorExtension());
        }
        extensions = list;
    }
    public ConstructorMetadata() {
        this(0);
    }

    @NotNull
    public final List<KmConstructorExtension> getExtensions$kotlin_metadata() {
        return extensions;
    }
    public final int getFlags$kotlin_metadata() {
        return flags;
    }
    public final void setFlags$kotlin_metadata(final int flags) {
        this.flags = flags;
    }
    @NotNull
    public final List<ValueParameterMetadata> getValueParameters() {
        return valueParameters;
    }

    @NotNull
    public final List<VersionRequirementMetadata> getVersionRequirements() {
        return versionRequirements;
    }
}
