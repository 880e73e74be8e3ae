package com.alvotia.internal

internal object EmptySeedSupplier : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
