/*
 * On each call, pairs the data source's lazily held name with the given action in an
 * OrderActionClickHandler and dispatches it as a successful Result.
 */
package com.alvotia.internal

import kotlin.jvm.functions.Function1

internal class TokenEmitter(
    private val emitter: ResultHandler2,
    private val dataSource: ErrorSafeTask
) : Function1<ActionContext, Unit> {
    override fun invoke(action: ActionContext) {
        emitter.dispatchResult(Result.success(OrderActionClickHandler(dataSource.nameLazy.value as String, action)))
    }
}
