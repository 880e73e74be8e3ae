package successalert

/**
 * What the success alert confirms; SuccessAlertMapper picks its texts by this value.
 */
enum class SuccessAlertSource {
    RECEIVING_COPY_SUBMITTED
}
