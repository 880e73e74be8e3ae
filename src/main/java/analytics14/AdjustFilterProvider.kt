package analytics14

/**
 * The names of the events a client lets through.
 */
interface AdjustFilterProvider {
    val filterEvents: Set<String>
}
