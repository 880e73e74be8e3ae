/*
 * Declares a closeable database driver that opens transactions and reports the current one, runs
 * statements and mapped queries whose parameters are set by an optional binder, and notifies
 * listeners by query key.
 */
package app.database2

import app.cash.sqldelight.Transacter.Transaction
import java.io.Closeable

interface Database : Closeable {
    fun newTransaction(): Wrapper<Transaction>
    fun currentTransaction(): Transaction?

    fun execute(
        identifier: Int?,
        sql: String,
        parameters: Int,
        binders: ((StatementBinder)-> Unit)? = null
    ): Wrapper<Long>

    fun <R> executeQuery(
        identifier: Int?,
        sql: String,
        mapper: (CursorWrapper) -> Wrapper<R>,
        parameters: Int,
        binders: ((StatementBinder) -> Unit)?
    ): Wrapper<R>

    fun notifyListeners(vararg queryKeys: String)
}
