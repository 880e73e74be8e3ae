package com.alvotia.internal

class IntentExtractor(private val intentHolder: BatteryStatusReader) : Function0<Any?> {

    override fun invoke(): Any? = intentHolder.batteryIntent?.let(IntentParser::parse)
}
