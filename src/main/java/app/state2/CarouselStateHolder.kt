package app.state2

/**
 * Holds the state a Store starts from.
 */
interface CarouselStateHolder<S> {
    val initVal: S
}
