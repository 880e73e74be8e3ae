package com.alvotia.internal

internal object EmptyPayloadSupplier2 : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
