/*
 * Holds one package's declarations as mutable lists of functions, properties and type aliases,
 * plus one package extension per registered MetadataExtensions instance. It satisfies
 * PackageContents by returning its own fields, so whatever a caller adds through getFunctions or
 * the other getters lands in this object.
 */
package kotlin.metadata;

import java.util.ArrayList;
import java.util.List;

import kotlin.metadata.internal.extensions.MetadataExtensions;
import kotlin.metadata.internal.extensions.KmPackageExtension;

import kotlin.collections.CollectionsKt;

import org.jetbrains.annotations.NotNull;

public final class PackageMetadata implements PackageContents {
    @NotNull
    public final ArrayList<FunctionMetadata> functions;

    @NotNull
    public final ArrayList<PropertyMetadata> properties;

    @NotNull
    public final ArrayList<TypeAliasMetadata> typeAliases;

    @NotNull
    public final ArrayList<KmPackageExtension> extensions;

    public PackageMetadata() {
        this.functions = new ArrayList<>();
        this.properties = new ArrayList<>();
        this.typeAliases = new ArrayList<>(0);
        // Extensions are created here, one per instance, in the order the registry yields them;
        // collectionSizeOrDefault sizes the list and falls back to 10 when the registry is not a
        // Collection.
        Iterable<MetadataExtensions> instances = MetadataExtensions.Companion.getINSTANCES$kotlin_metadata();
        ArrayList<KmPackageExtension> list = new ArrayList<>(CollectionsKt.collectionSizeOrDefault(instances, 10));
        for (MetadataExtensions instance : instances) {
            list.add(instance.createPackageExtension());
        }
        this.extensions = list;
    }

    @NotNull
    public final List<KmPackageExtension> getExtensions$kotlin_metadata() {
        return extensions;
    }

    @NotNull
    @java.lang.Override
    public List<FunctionMetadata> getFunctions() {
        return functions;
    }

    @NotNull
    @java.lang.Override
    public List<PropertyMetadata> getProperties() {
        return properties;
    }

    @NotNull
    @java.lang.Override
    public List<TypeAliasMetadata> getTypeAliases() {
        return typeAliases;
    }
}
