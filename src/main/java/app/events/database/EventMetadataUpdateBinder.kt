package app.events.database

import com.squareup.sqldelight.db.SqlPreparedStatement

class EventMetadataUpdateBinder(
    private val value: Long?,
    private val kind: Int,
) : (Any?) -> Any? {
    /**
     * Kinds 0 and 1 both bind value as the first parameter, and a null value binds SQL NULL. Any
     * other kind expects a MibeRenDetailsState and returns a changed copy.
     */
    override operator fun invoke(arg: Any?): Any? =
        when (kind) {
            0 -> {
                val binder = arg as SqlPreparedStatement
                binder.bindLong(1, value)
            }

            1 -> {
                val binder = arg as SqlPreparedStatement
                binder.bindLong(1, value)
            }

            2 -> {
                val st = arg as app.alnezo.MibeRenDetailsState
                st.copy(etaPositionsList = value)
            }

            else -> {
                val st = arg as app.alnezo.MibeRenDetailsState
                st.copy(etaPosition = value)
            }
        }
}
