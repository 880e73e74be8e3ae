package app.network4

/**
 * Generation of the cellular network the device is on; UNKNOWN when it can't be read.
 */
enum class CellularGeneration {
    UNKNOWN,
    SECOND_GEN,
    THIRD_GEN,
    FOURTH_GEN,
    FIFTH_GEN,
}
