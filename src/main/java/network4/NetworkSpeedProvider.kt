package network4

interface NetworkSpeedProvider {
    /**
     * Speed of the active connection, or null when the connection type has no reader.
     */
    operator fun invoke(): Double?
}
