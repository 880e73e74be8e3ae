package com.alvotia.internal

internal object EmptyIvSupplier2 : () -> String by { ByteDecoder.decryptToString(byteArrayOf()) }
