/*
 * Declares the three lists a package exposes: its functions, properties and type aliases, each
 * non-null.
 */
package kotlin.metadata;

import java.util.List;

import org.jetbrains.annotations.NotNull;

public abstract interface PackageContents {
    @NotNull
    List<FunctionMetadata> getFunctions();

    @NotNull
    List<PropertyMetadata> getProperties();

    @NotNull
    List<TypeAliasMetadata> getTypeAliases();
}
