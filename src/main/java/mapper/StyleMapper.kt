package mapper

/**
 * Maps a style description to what a component renders with.
 */
interface StyleMapper<From, To> {
    fun map(from: From): To
}
