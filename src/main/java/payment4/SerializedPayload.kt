/*
 * Pairs a value with the KSerializer for that type, so the two always match.
 */
package payment4

import androidx.annotation.Keep
import kotlinx.serialization.KSerializer

@Keep
class SerializedPayload<T>(
    val payload: T,
    val payloadSerializer: KSerializer<T>
)
