/*
 * Wraps a metadata type together with its already converted type arguments, upper bounds and
 * enclosing type. It exposes the dotted class name and the raw nullable flag. It also gives a
 * Nullability that computeTypeNullability derives from that flag, the bounds and the enclosing
 * type.
 */
package kotlin.metadata.convert

import kotlin.metadata.KmClassifier
import kotlin.metadata.KmType
import kotlin.metadata.isNullable
import kotlin.metadata.jvm.annotations
import processing.Nullability

class KmTypeModel(
    private val kmType: KmType,
    val typeArguments: List<KmTypeModel>,
    private val enclosingType: KmTypeModel? = null,
    val upperBounds: List<KmTypeModel> = emptyList()
) : NullabilityHolder {
    /**
     * Null when the classifier is not a class, for example a type parameter;
     * "kotlin/collections/List" becomes "kotlin.collections.List".
     */
    val className: String? = (kmType.classifier as? KmClassifier.Class)?.name?.replace('/', '.')
    val isNullable: Boolean
        get() = kmType.isNullable

    private val annotations: List<AnnotationContainer>

    init {
        annotations = kmType.annotations.map {
            it.asContainer()
        }
    }

    /**
     * Recomputed on every access rather than cached.
     */
    override val nullability: Nullability
        get() = computeTypeNullability(
            isNullable,
            upperBounds,
            enclosingType
        )
}
