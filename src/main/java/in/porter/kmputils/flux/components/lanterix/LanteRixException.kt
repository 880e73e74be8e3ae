/*
 * An exception that carries a message and an optional underlying cause.
 */
package `in`.porter.kmputils.flux.components.lanterix

class LanteRixException(
    message: String,
    cause: Throwable?
) : Exception(message, cause)
