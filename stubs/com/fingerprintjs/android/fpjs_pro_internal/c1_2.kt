// Stand-in for FingerprintJS Pro's internal timeout error, under its shrunk name c1_2 (the SDK is not
// served by any registry): a timeout, with the stack the timed-out worker was at.
package com.fingerprintjs.android.fpjs_pro_internal

class c1_2(val workerStack: List<StackTraceElement>?, cause: Throwable) : Exception(cause.message, cause)
