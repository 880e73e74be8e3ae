package talritro

/**
 * Status of a GST details request as the backend reports it.
 */
enum class GSTDetailsStatus {
    FETCHED,
    REQUESTED,
}
