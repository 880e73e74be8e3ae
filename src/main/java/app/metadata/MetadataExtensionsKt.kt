/*
 * Gives each kotlin-metadata node type (class, package, function, property, constructor, type
 * parameter, type) a typed getExtension accessor. Each accessor passes the node's extensions list
 * and a ClassKey to findSingleExtension, which returns the single entry whose type equals that
 * key. Matching uses ClassKey.equals, which compares the wrapped classes.
 */
package app.metadata

import kotlin.metadata.KmFunction
import kotlin.metadata.KmPackage
import kotlin.metadata.KmProperty
import kotlin.metadata.KmType
import kotlin.metadata.KmTypeParameter
import kotlin.metadata.internal.extensions.KmClassExtension
import kotlin.metadata.internal.extensions.KmConstructorExtension
import kotlin.metadata.internal.extensions.KmExtension
import kotlin.metadata.internal.extensions.KmFunctionExtension
import kotlin.metadata.internal.extensions.KmPackageExtension
import kotlin.metadata.internal.extensions.KmTypeExtension
import kotlin.metadata.internal.extensions.KmTypeParameterExtension

internal fun kotlin.metadata.KmClass.getExtension(type: ClassKey): KmClassExtension =
    extensions.findSingleExtension(type)

internal fun KmPackage.getExtension(type: ClassKey): KmPackageExtension =
    extensions.findSingleExtension(type)

internal fun KmFunction.getExtension(type: ClassKey): KmFunctionExtension =
    extensions.findSingleExtension(type)

internal fun KmProperty.getExtension(type: ClassKey): kotlin.metadata.internal.extensions.KmPropertyExtension =
    extensions.findSingleExtension(type)

internal fun kotlin.metadata.KmConstructor.getExtension(type: ClassKey): KmConstructorExtension =
    extensions.findSingleExtension(type)

internal fun KmTypeParameter.getExtension(type: ClassKey): KmTypeParameterExtension =
    extensions.findSingleExtension(type)

internal fun KmType.getExtension(type: ClassKey): KmTypeExtension =
    extensions.findSingleExtension(type)

// Returns the one extension of the given type; fails when there is none or more than one.
internal fun <N : KmExtension> Collection<N>.findSingleExtension(type: ClassKey): N {
    // Stays null until the first match, so a second match can be told apart from the first.
    var foundExtension: N? = null
    // The loop does not stop at the first match, so it can still find duplicates. For example,
    // with entries [A, B, A] and key A, the third entry fails the check.
    for (extension in this) {
        if (extension.type == type) {
            // check throws IllegalStateException and includes the key's class name in the message.
            check(foundExtension == null) {
                "Multiple extensions handle the same extension type: $type"
            }
            foundExtension = extension
        }
    }
    // Throws IllegalStateException when nothing matched, including when the collection is empty.
    return checkNotNull(foundExtension) {
        "No extensions handle the extension type: $type"
    }
}
