package metadata.annotations

import kotlin.metadata.c_2
import app.metadata.e_2
import app.metadata.j_2

/**
 * One shared TYPE key serves every instance; equals and hashCode compare only the raw flag and
 * annotation list contents.
 */
class TypeMetadata : j_2 {
    var isRaw: Boolean = false

    val annotations: MutableList<c_2> = mutableListOf()

    override val type: e_2 get() = TYPE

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
     * Hashes the same two fields equals compares, so equal instances always hash alike.
     */
    override fun hashCode(): Int {
        var result = isRaw.hashCode()
        result = 31 * result + annotations.hashCode()
        return result
    }

    companion object {
        @JvmField
        val TYPE: e_2 = e_2(TypeMetadata::class)
    }
}
