/*
 * Internal exception whose optional message defaults to null.
 */
package `in`.porter.kmputils.commons.logger.exceptions

internal data class AppReinstalledException(override val message:String?=null) : Exception()
