/*
 * Declares a single shared exception with no message, so every throw reuses one instance.
 */
package com.zenrevan.android.customerapp.root.brivozo.exceptions

object InvalidAppLanguageDeepLinkException : Exception()
