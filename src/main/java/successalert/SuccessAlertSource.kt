package successalert

/**
 * Where a success alert was raised; SuccessAlertMapper picks the texts by this value.
 */
enum class SuccessAlertSource {
    RECEIVING_COPY_SUBMITTED
}
