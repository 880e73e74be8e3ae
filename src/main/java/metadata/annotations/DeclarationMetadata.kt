/*
 * Type-parameter metadata extension holding a mutable list of annotations, identified by a shared
 * KmExtensionType. It has no equals override, so two instances compare by identity.
 */
package metadata.annotations

import kotlin.metadata.KmAnnotation
import kotlin.metadata.internal.extensions.KmExtensionType
import kotlin.metadata.internal.extensions.KmTypeParameterExtension

class DeclarationMetadata : KmTypeParameterExtension {
    val annotations: MutableList<KmAnnotation> = mutableListOf()

    override val type: KmExtensionType get() = TYPE

    companion object {
        @JvmField
        val TYPE: KmExtensionType = KmExtensionType(DeclarationMetadata::class)
    }
}
