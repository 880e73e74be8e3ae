package app.dismiss

/**
 * Holds the three texts already resolved, ready for display.
 */
data class SuccessAlertVM(
    val title: String,
    val subTitle: String,
    val buttonText: String
)
