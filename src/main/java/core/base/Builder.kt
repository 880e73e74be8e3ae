package core.base

/** A RIB component builder: takes the view and the interactor, then builds the component. */
interface Builder<C, I, V> {
    fun interactor(interactor: I): Builder<C, I, V>

    fun view(view: V): Builder<C, I, V>

    fun build(): C
}
