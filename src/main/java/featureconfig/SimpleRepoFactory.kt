package featureconfig

/**
 * The mapper of a repo that keeps its source's values as they come: each value maps to itself.
 */
class SimpleRepoFactory<T> : (T) -> T {
    override fun invoke(value: T): T = value
}
