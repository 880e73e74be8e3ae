package app.torvedor.pnm

/**
 * Whether the order's OLC verification is still open.
 */
enum class OlcVerificationStatus {
    Open,
}
