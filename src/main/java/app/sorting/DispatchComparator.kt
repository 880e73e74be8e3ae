/*
 * Compares two values using a routine picked by the integer kind given at construction. Each
 * branch casts both inputs and target to the types it expects, then either hands them to a static
 * comparison routine or, for kinds 1 and 7, compares them inline. A wrong pairing of kind, target
 * and inputs fails with ClassCastException at compare time, not at construction.
 */
package app.sorting

import Z7.M_2
import Z7.i_2

import androidx.compose.foundation.text.selection.SelectionRegistrarImpl
import androidx.credentials.webauthn.Cbor

import com.alvotia.internal.wlk
import com.alvotia.internal.x9_2
import com.sendbird.android.channel.GroupChannel
import com.sendbird.android.channel.query.GroupChannelListQueryOrder
import com.sendbird.android.collection.BaseMessageCollection
import com.sendbird.android.internal.channel.ChannelRepository
import com.sendbird.android.message.BaseMessage
import com.sendbird.uikit.model.MessageList

import java.util.Comparator

import kotlin.jvm.internal.Ref

// Compares two values with the routine selected by kind, using target as its context
class DispatchComparator(val target: Any?, val kind: Int) : Comparator<Any?> {
  
  override fun compare(firstInput: Any?, secondInput: Any?): Int {
    // Any kind outside 0 to 7 falls through to the ChannelRepository routine in the else branch.
    return when (kind) {
      0 -> {
        // The nullable casts let kind 0 accept null byte arrays; kinds 1, 3, 5 and 6 throw on null
        // inputs.
        val first: ByteArray? = firstInput as ByteArray?
        val second: ByteArray? = secondInput as ByteArray?
        Cbor.a(target as Ref.ObjectRef<*>, first, second)
      }
      1 -> {
        val first: i_2 = firstInput as i_2
        val second: i_2 = secondInput as i_2
        val owner: M_2 = target as M_2
        // Orders first by the integer that M_2.a returns for each input, and only on a tie
        // compares the document fields with owner.a_5's comparator.
        val typeComparison: Int = g8.p_2.compareIntegers(M_2.a(first), M_2.a(second))
        if (typeComparison == 0) owner.a_5.comparator().compare(first.document, second.document) else typeComparison
      }
      2 -> {
        val first: Any? = firstInput
        val second: Any? = secondInput
        SelectionRegistrarImpl.a(target as kotlin.Function2<Any?, Any?, Int>, first, second)
      }
      3 -> {
        val first: BaseMessage = firstInput as BaseMessage
        val second: BaseMessage = secondInput as BaseMessage
        MessageList.a(target as MessageList, first, second)
      }
      4 -> {
        val first: Any? = firstInput
        val second: Any? = secondInput
        x9_2.nMe(target as wlk, first, second)
      }
      5 -> {
        val first: BaseMessage = firstInput as BaseMessage
        val second: BaseMessage = secondInput as BaseMessage
        BaseMessageCollection.q(target as BaseMessageCollection, first, second)
      }
      6 -> {
        val first: GroupChannel = firstInput as GroupChannel
        val second: GroupChannel = secondInput as GroupChannel
        val order: GroupChannelListQueryOrder = target as GroupChannelListQueryOrder
        // Passes both the order object and its own sort order setting to the channel comparison.
        GroupChannel.compareTo(first, second, order, order.channelSortOrder)
      }
      7 -> {
        val array: Array<Function1<*, *>> = target as Array<Function1<*, *>>
        var j: Int = 0
        // Selectors run in order and the first non-zero result wins; for example, if the first
        // selector gives equal keys and the second returns -1, the result is -1. compareValues
        // puts null before non-null, and an empty array gives 0.
        arrayLoop@ for(selector in array) {
          j = compareValues(
            (selector as Function1<Any?, Comparable<*>?>)(firstInput),
            selector(secondInput)
          )
          if (j != 0) break@arrayLoop
        }
        j
      } else -> {
        val first: GroupChannel = firstInput as GroupChannel
        val second: GroupChannel = secondInput as GroupChannel
        ChannelRepository.b(target as ChannelRepository, first, second)
      }
    }
  }
  
}
