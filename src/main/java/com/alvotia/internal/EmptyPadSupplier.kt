package com.alvotia.internal

internal object EmptyPadSupplier : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
