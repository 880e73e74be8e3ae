/*
 * Singleton exception with no message, so every throw reuses the same instance.
 */
package `in`.porter.kmputils.localization.appstringsrepo.exceptions

object SavedStringsNotUpdated : Exception()
