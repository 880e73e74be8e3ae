/*
 * Holds a shared static lock object and a static accessor that returns the Kotlin Metadata
 * annotation class.
 */
package app.kotlin.metadata;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

public final class KotlinMetadataHolder {
    @NotNull
    public static final Object lock = new Object();

    // Exposes the Kotlin Metadata annotation class.
    public static final Class access$getKOTLIN_METADATA$p() {
        return Metadata.class;
    }
}
