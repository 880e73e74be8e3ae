package app.consent4

/**
 * Either link may be null.
 */
data class TalveBexParams(
    val termsOfServiceLink: String? /*Link for terms of service*/,
    val privacyPolicyLink: String? /*Link for privacy policy*/,
)
