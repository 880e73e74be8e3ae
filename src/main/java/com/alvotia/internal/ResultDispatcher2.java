package com.alvotia.internal;

import kotlin.Result;

/**
 * Passes a result through its boxed form to the given handler.
 */
public abstract class ResultDispatcher2 {
    public static void dispatchResult(Object result, ResultHandler2 dispatcher) {
        dispatcher.dispatchResult(result);
    }
}
