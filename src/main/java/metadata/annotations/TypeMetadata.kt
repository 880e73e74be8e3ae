/*
 * Type metadata extension carrying a raw flag and a mutable annotation list, identified by a
 * shared KmExtensionType, with value-based equality over both fields. Because both fields are
 * mutable, changing an instance stored in a hash-based collection changes its hash.
 */
package metadata.annotations

import kotlin.metadata.KmAnnotation
import kotlin.metadata.internal.extensions.KmExtensionType
import kotlin.metadata.internal.extensions.KmTypeExtension

class TypeMetadata : KmTypeExtension {
    var isRaw: Boolean = false

    val annotations: MutableList<KmAnnotation> = mutableListOf()

    override val type: KmExtensionType get() = TYPE

    // Equal only to instances of exactly this class with the same flag and annotations.
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (javaClass != other?.javaClass) return false
        other as TypeMetadata
        if (isRaw != other.isRaw) return false
        if (annotations != other.annotations) return false
        return true
    }

    /**
     * Combines the same two fields that equals compares, using the usual multiply-by-31 scheme, so
     * equal instances always get equal hash codes.
     */
    override fun hashCode(): Int {
        var result = isRaw.hashCode()
        result = 31 * result + annotations.hashCode()
        return result
    }

    companion object {
        @JvmField
        val TYPE: KmExtensionType = KmExtensionType(TypeMetadata::class)
    }
}
