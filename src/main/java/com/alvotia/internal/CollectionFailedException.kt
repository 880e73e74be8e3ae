package com.alvotia.internal

data class CollectionFailedException(val collector: String) :
    SdkException("Data Exception: SDK stopped. Failure collecting $collector")
