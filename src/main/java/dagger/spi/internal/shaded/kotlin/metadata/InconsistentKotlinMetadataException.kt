/*
 * Thrown for inconsistent Kotlin metadata; an IllegalArgumentException whose cause is optional.
 */
package dagger.spi.internal.shaded.kotlin.metadata

class InconsistentKotlinMetadataException(message: String, cause: Throwable? = null) : IllegalArgumentException(message, cause)
