/*
 * Names three experiment variants plus DEFAULT, and @Keep keeps them through shrinking.
 */
package com.zenrevan.android.customerapp.rest.model

import androidx.annotation.Keep

@Keep
enum class PorterGoldExperiment {
    EXPERIMENT1,
    EXPERIMENT2,
    EXPERIMENT3,
    DEFAULT
}
