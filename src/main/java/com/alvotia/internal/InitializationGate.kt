package com.alvotia.internal

import app.chatcache.RiveCallbackAdapter

object InitializationGate {
    @JvmStatic
    fun getDeviceIdOrFetch(callback: (Result<String>) -> Unit) {
        val callbackAdapter = ResultCallbackWrapper(callback)
        if (DefaultConfigSingleton.listenerRef.get() != InitializedState) {
            callbackAdapter(Result.failure(TokenKey("Alvotia SDK not initialized.")))
            return
        }
        DeviceIdStore.getCached()?.let {
            callbackAdapter(Result.success(it))
            return
        }
        DependencyRegistry.getContainer().retryPolicy.enqueue(RequestTokenCallback(callbackAdapter))
    }

    fun requestDeviceId(callback: (Result<String?>) -> Unit) {
        ThreadDispatcher(schedulerPoint = DefaultScheduler, flag = true).post(RiveCallbackAdapter(callback, 7))
    }
}
