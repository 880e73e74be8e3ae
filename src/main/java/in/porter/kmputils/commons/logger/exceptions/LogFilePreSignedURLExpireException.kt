/*
 * Plain Exception subclass whose optional message defaults to null, adding no behaviour.
 */
package `in`.porter.kmputils.commons.logger.exceptions

class LogFilePreSignedURLExpireException(message: String? = null) : Exception(message)
