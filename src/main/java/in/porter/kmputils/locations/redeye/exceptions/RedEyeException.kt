/*
 * Sealed base exception, so every direct subclass must be declared in this package and module.
 */
package `in`.porter.kmputils.locations.redeye.exceptions

sealed class RedEyeException : java.lang.Exception()
