/*
 * Pairs a metadata value parameter with its converted type model, and reads the name from the
 * metadata on each access.
 */
package kotlin.metadata.convert

import kotlin.metadata.KmValueParameter

class ValueParameterModel(private val kmValueParameter: KmValueParameter, val type: KmTypeModel) {
    val name: String
        get() = kmValueParameter.name
}
