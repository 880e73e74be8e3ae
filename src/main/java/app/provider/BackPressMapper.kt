package app.provider

import io.reactivex.Single

// index 0 pops the stack when the press is unhandled, any other index hands it to the view element
internal class BackPressMapper(private val index: Int, private val stack: NavigationStack, private val animated: Boolean) : (Boolean) -> Single<Boolean> {

    /**
     * A handled press returns true at either index.
     */
    override operator fun invoke(handled: Boolean): Single<Boolean> = when (index) {
        0 -> if (handled)
            Single.just(true)
        else
            stack.run {
                // An empty stack yields false, so the next mapper can offer the press to viewElem.
                if (this.stack.size > 0)
                    popBackTo(-1, animated).andThen(Single.just(true))
                else
                    Single.just(false)
            }
        else -> if (handled)
            Single.just(true)
        else
            stack.viewElem.handleBackPress(animated)
    }
}
