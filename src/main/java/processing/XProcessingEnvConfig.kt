/*
 * Holds two processing flags, built by copying a baseline with both flags false as each builder
 * call replaces one field.
 */
package processing

internal data class XProcessingEnvConfig(
    val excludeMethodsWithInvalidJvmSourceNames: Boolean,
    val disableAnnotatedElementValidation: Boolean,
) {
    class Builder(
        baseline: XProcessingEnvConfig = XProcessingEnvConfig(
            excludeMethodsWithInvalidJvmSourceNames = false,
            disableAnnotatedElementValidation = false,
        ),
    ) {
        private var config = baseline

        fun disableAnnotatedElementValidation(disable: Boolean) = apply {
            // excludeMethodsWithInvalidJvmSourceNames has no builder method here, so it keeps the
            // baseline's value.
            config = config.copy(disableAnnotatedElementValidation = disable)
        }

        fun build() = config
    }

    companion object {
        val Defaults = Builder().build()
    }
}
