/*
 * Packs several two-argument callbacks into one Function2 whose behaviour is picked by kind, with
 * target and argument fixed at construction and their expected types depending on kind. Kind 0
 * forwards a component result and a success flag to a CardTokenHandler. Kinds 1 to 3 dispatch one
 * group of rows towards a table and append a divider between groups. Any other kind stores a
 * coroutine context element in an array slot chosen by a shared counter. Each branch casts its
 * inputs, so a kind paired with the wrong argument types fails with a ClassCastException when
 * invoked.
 */
package app.components

import android.view.LayoutInflater
import android.widget.TableLayout
import app.bill.items.BillItemsAdapter
import app.booking.strings.BillItemVM
import app.collections.IterableStream
import app.dialogs.FareBreakupTable
import app.dialogs.PaymentBreakupTable
import app.dispatch7.SwitchLambda
import app.dispatch8.CallbackAdapter
import app.dispatch9.LambdaDispatcher
import app.listener.CallbackDispatcher
import app.resources.LayoutIds
import com.garvatro.components.interfaces.model.ComponentResult
import kotlin.coroutines.CoroutineContext
import kotlin.jvm.internal.Ref

class MultiBranchFunction(
    private val kind: Int,
    private val target: Any,
    private val argument: Any
) : Function2<Any?, Any?, Unit> {
    override fun invoke(first: Any?, second: Any?) {
        when (kind) {
            0 -> {
                // These casts are non-null, so a null result or flag throws before the handler is
                // reached; only the callback may be null.
                val token = first as ComponentResult
                val success = second as Boolean
                (target as CardTokenHandler).handleCardTokenResult(
                    token,
                    success,
                    argument as CardTokenResultCallback?
                )
            }

            1 -> {
                // first is the group's position and second its rows; this kind reads the group
                // count from the adapter's itemGroups rather than from argument.
                val index = first as Int
                val books = second as List<*>
                val tableLayout = target as BillItemsAdapter
                val table = argument as TableLayout
                IterableStream.of(books)
                    .forEach(
                        CallbackDispatcher(
                            SwitchLambda(
                                11,
                                tableLayout,
                                table
                            ),
                            27
                        )
                    )
                val groups: List<List<BillItemVM>> = tableLayout.itemGroups
                // With four groups, indices 0 to 2 get a divider and 3 does not; with a summary
                // present, index 2 is skipped too, leaving dividers after 0 and 1.
                if (index != groups.size - 1) {
                    // With a summary item in any group, the row before the last one gets no divider either
                    if (groups.any { group -> group.any { it is BillItemVM.Summary } } && index == groups.size - 2) {
                        return
                    }
                    // Passing true attaches the inflated divider to table directly.
                    tableLayout.layoutInflater.inflate(LayoutIds.bill_details_breakup_divider, table, true)
                }
            }

            2 -> {
                val index = first as Int
                val books = second as List<*>
                val faqs = target as FareBreakupTable
                IterableStream.of(books)
                    .forEach(CallbackAdapter(LambdaDispatcher(faqs, 14), 11))
                // Here the last index comes from the argument list, so argument must hold every
                // group; with three groups only indices 0 and 1 get a divider.
                if (index != (argument as List<*>).size - 1) {
                    val table = faqs.table
                    LayoutInflater.from(table.context).inflate(LayoutIds.breakup_divider, table, true)
                }
            }

            3 -> {
                val index = first as Int
                val books = second as List<*>
                val breakupTable = target as PaymentBreakupTable
                IterableStream.of(books)
                    .forEach(CallbackAdapter(LambdaDispatcher(breakupTable, 15), 13))
                // Same divider rule as kind 2, applied to the payment table.
                if (index != (argument as List<*>).size - 1) {
                    val table = breakupTable.table
                    LayoutInflater.from(table.context).inflate(LayoutIds.breakup_divider, table, true)
                }
            }

            else -> {
                // These casts only check types; the Unit value is then ignored and only the
                // element is kept.
                first as Unit
                second as CoroutineContext.Element
                val ref = argument as Ref.IntRef
                // Post-increment uses the current counter as the slot and then advances it, so
                // successive calls fill consecutive slots; more calls than the array has slots
                // throw ArrayIndexOutOfBoundsException.
                val index = ref.element++
                (target as Array<CoroutineContext.Element?>)[index] = second
            }
        }
    }
}
