package com.zenrevan.android.customerapp.rest.model
