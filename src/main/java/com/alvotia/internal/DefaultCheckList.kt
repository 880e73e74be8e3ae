package com.alvotia.internal

object DefaultCheckList : Function0<List<Check>> {
    override fun invoke(): List<Check> = listOf(
        Thermal,
        Emulator,
        ProxyVpn,
        Network,
        Device
    )
}
