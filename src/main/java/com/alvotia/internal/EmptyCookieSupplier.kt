package com.alvotia.internal

internal object EmptyCookieSupplier : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
