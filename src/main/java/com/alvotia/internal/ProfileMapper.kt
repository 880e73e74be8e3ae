/*
 * Adapts ProfileMapperImpl.map to a function value, exposed through a shared singleton instance.
 */
package com.alvotia.internal

class ProfileMapper : Function1<RawProfile, Any> {
    override fun invoke(raw: RawProfile): Any {
        return ProfileMapperImpl.map(raw)
    }

    companion object {
        @JvmField
        val INSTANCE = ProfileMapper()
    }
}
