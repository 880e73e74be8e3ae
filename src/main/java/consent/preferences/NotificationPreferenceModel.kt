/*
 * Domain model holding every consent configuration from a preferences response.
 */
package consent.preferences

data class NotificationPreferenceModel(
     val consentsConfigs: List<ConsentsConfig>
)
