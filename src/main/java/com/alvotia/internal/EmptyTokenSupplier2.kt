package com.alvotia.internal

internal object EmptyTokenSupplier2 : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
