package com.zenrevan.android.customerapp.rest.model

import ka1.e_2

@e_2
enum class PorterGoldExperiment {
    EXPERIMENT1,
    EXPERIMENT2,
    EXPERIMENT3,
    DEFAULT
}
