package com.alvotia.internal

internal class FeatureEnabledCheck(private val owner: FeatureConfig) : () -> Boolean {
    override fun invoke(): Boolean {
        // Both flags are always read; `and` does not short-circuit.
        return owner.features.enabled.value and
                owner.config.json.get().optBoolean(FeatureConfig.ENABLED_KEY, true)
    }
}
