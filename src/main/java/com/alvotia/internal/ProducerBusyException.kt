/*
 * Signals that a named data producer is busy and puts the name into the message. Two instances are
 * equal exactly when their producer names match, and the hash follows that same name.
 */
package com.alvotia.internal

/**
 * Raised when a data producer is still busy.
 */
public class ProducerBusyException(
    public val producerName: String,
) : SdkException(message = "Data Exception: producer for $producerName is busy") {

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ProducerBusyException) return false
        return producerName == other.producerName
    }

    override fun hashCode(): Int = producerName.hashCode()
}
