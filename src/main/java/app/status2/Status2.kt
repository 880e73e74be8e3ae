/*
 * Sealed root for status cases, so a when over it can be checked for exhaustiveness.
 */
package app.status2

sealed class Status2
