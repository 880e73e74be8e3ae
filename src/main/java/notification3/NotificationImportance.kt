package notification3

/** The importance a notification channel is created with. */
enum class NotificationImportance {
  ImportanceHigh
}
