package com.alvotia.internal

internal object IntToStringMapper : (Int?) -> String by { value: Int? -> value.toString() }
