package com.alvotia.internal

internal object EmptyNonceSupplier2 : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
