/*
 * The top-level scope that owns the noise generator. result reads the $bm_rt variable, and reset
 * clears both variables and temporaries.
 */
package animation.expression

@PublishedApi
internal class RootScope(override val random: NoiseGenerator = NoiseGenerator()) : BaseScope() {
    private val temporaries = mutableMapOf<String, Any>()

    val result
        get() =
            getVariable("\$bm_rt")

    fun reset() {
        variables.clear()
        temporaries.clear()
    }
}
