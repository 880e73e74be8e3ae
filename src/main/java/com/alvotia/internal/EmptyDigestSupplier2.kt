package com.alvotia.internal

internal object EmptyDigestSupplier2 : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
