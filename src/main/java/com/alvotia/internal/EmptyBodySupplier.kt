package com.alvotia.internal

internal object EmptyBodySupplier : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
