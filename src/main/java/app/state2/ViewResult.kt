/*
 * Models the three outcomes of a view: a loading flag, a value of type T, or an error of type E.
 */
package app.state2

sealed class ViewResult<T : Any, E> {

    class Loading<T : Any, E>(val loading: Boolean) : ViewResult<T, E>()

    class Value<T : Any, E>(val value: T) : ViewResult<T, E>()

    class Error<T : Any, E>(val error: E) : ViewResult<T, E>()

}
