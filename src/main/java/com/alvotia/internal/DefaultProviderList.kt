package com.alvotia.internal

internal object DefaultProviderList : () -> List<NamedComponent> {
    override fun invoke(): List<NamedComponent> {
        return listOf(
            DefaultSettings2.INSTANCE,
            DeviceProvider.INSTANCE,
            NetworkProvider.INSTANCE,
            ServiceHeader.INSTANCE,
        )
    }
}
