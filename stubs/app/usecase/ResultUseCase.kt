// Stand-in for the Checkout 3DS SDK's ResultUseCase (no registry serves the SDK): maps an input to a result, or to
// null when the input gives none.
package app.usecase

interface ResultUseCase<in I, out O> {
    fun execute(input: I): O?
}
