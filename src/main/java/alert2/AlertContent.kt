package alert2

// Only the title and subtitle are kept; the button texts are accepted but not stored.
class AlertContent(
    val title: String,
    val subtitle: String?,
    callSupportBtnText: String,
    confirmationBtnText: String
)
