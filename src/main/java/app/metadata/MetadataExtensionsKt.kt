package app.metadata

import kotlin.metadata.p_2
import kotlin.metadata.r_2
import kotlin.metadata.s_2
import kotlin.metadata.u_2
import kotlin.metadata.w_2
import app.metadata.b_2
import app.metadata.c_2
import app.metadata.d_2
import app.metadata.f_2
import app.metadata.g_2
import app.metadata.j_2
import app.metadata.k_2

/**
 * Each overload returns the single extension of the given type and throws IllegalStateException
 * when none or several match.
 */
internal fun kotlin.metadata.KmClass.getExtension(type: ClassKey): b_2 =
    extensions.findSingleExtension(type)

internal fun r_2.getExtension(type: ClassKey): g_2 =
    extensions.findSingleExtension(type)

internal fun p_2.getExtension(type: ClassKey): f_2 =
    extensions.findSingleExtension(type)

internal fun s_2.getExtension(type: ClassKey): kotlin.metadata.internal.extensions.KmPropertyExtension =
    extensions.findSingleExtension(type)

internal fun kotlin.metadata.KmConstructor.getExtension(type: ClassKey): c_2 =
    extensions.findSingleExtension(type)

internal fun w_2.getExtension(type: ClassKey): k_2 =
    extensions.findSingleExtension(type)

internal fun u_2.getExtension(type: ClassKey): j_2 =
    extensions.findSingleExtension(type)

// Returns the one extension of the given type; fails when there is none or more than one.
internal fun <N : d_2> Collection<N>.findSingleExtension(type: ClassKey): N {
    var foundExtension: N? = null
    for (extension in this) {
        if (extension.type == type) {
            // A second match throws even when it equals the first one.
            check(foundExtension == null) {
                "Multiple extensions handle the same extension type: $type"
            }
            foundExtension = extension
        }
    }
    // Null here means no element matched, which includes an empty collection.
    return checkNotNull(foundExtension) {
        "No extensions handle the extension type: $type"
    }
}
