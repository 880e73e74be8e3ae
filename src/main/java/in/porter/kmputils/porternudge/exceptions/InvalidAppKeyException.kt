/*
 * Exception that carries its text in the msg property; because Exception() gets no argument,
 * message stays null.
 */
package `in`.porter.kmputils.porternudge.exceptions

data class InvalidAppKeyException(val msg: String) : Exception()
