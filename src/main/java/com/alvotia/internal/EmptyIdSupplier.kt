package com.alvotia.internal

internal object EmptyIdSupplier : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
