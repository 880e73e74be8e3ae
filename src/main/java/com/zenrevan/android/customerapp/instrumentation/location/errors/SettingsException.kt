/*
 * Exception with no message or cause; only its type carries meaning.
 */
package com.zenrevan.android.customerapp.instrumentation.location.errors

import androidx.compose.runtime.internal.StabilityInferred

@StabilityInferred(parameters = 0)
class SettingsException : Exception() {
}
