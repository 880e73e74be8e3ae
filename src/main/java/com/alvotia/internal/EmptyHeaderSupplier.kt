package com.alvotia.internal

internal object EmptyHeaderSupplier : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
