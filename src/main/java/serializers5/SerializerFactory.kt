/*
 * Maps an integer index, fixed at construction, to an object built afresh on each call: kotlinx
 * serializers for several data models, fixed message strings, a path measure, a lookup map or a
 * configured Paint. Callers receive Any? and must cast to the type their index produces. Because
 * the class is a () -> Any?, an instance can be passed wherever a no-argument factory is expected.
 */
package serializers5

import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Paint
import app.text.ExtendedPathMeasure
import com.garvatro.components.interfaces.model.PaymentMethodName
import `in`.porter.customerapp.shared.entities.ReallocationSource
import `in`.porter.customerapp.shared.loggedin.entities.CustomerDnStatus
import `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteDetails
import `in`.porter.customerapp.shared.loggedin.model.DeliveryNoteStatus
import `in`.porter.customerapp.shared.loggedin.model.LabourDetails
import `in`.porter.customerapp.shared.loggedin.model.ValueAddedServiceAM
import `in`.porter.customerapp.shared.loggedin.profile.data.models.VelneRelConfig
import `in`.porter.customerapp.shared.loggedin.profile.data.models.VelneRelRequest
import `in`.porter.customerapp.shared.loggedin.profile.data.models.VelneRelResponse
import `in`.porter.customerapp.shared.loggedin.quotation.rewards.model.RewardCoinsResponse
import `in`.porter.customerapp.shared.loggedin.torvedor.cytefen.torrania.data.models.DraftCancellationReason
import `in`.porter.kmputils.locations.polylines.data.entities.RouteLeg
import `in`.porter.kmputils.payments.vendors.tap.entities.TapPaymentResult
import kotlinx.serialization.builtins.ListSerializer

/**
 * index is not range-checked, so any value outside 0 to 28, negatives included, reaches the else
 * branch.
 */
class SerializerFactory(
    private val index: Int,
) : () -> Any? {
    override fun invoke(): Any? {
        return when (index) {
            0 -> TapPaymentResult.serializer()
            // A new ExtendedPathMeasure is created on every invoke, so separate calls never share
            // one instance.
            1 -> ExtendedPathMeasure()
            2 -> "Order Notification event tracked successfully"
            3 -> "Notification event tracked successfully"
            4 -> DeliveryNoteDetails.serializer()
            5 -> DeliveryNoteStatus.Companion.serializer()
            6 -> CustomerDnStatus.Companion.serializer()
            // Index 7 returns the same serializer as index 5, and index 14 the same as index 9.
            7 -> DeliveryNoteStatus.Companion.serializer()
            8 -> DeliveryNoteStatus.Companion.createSerializer()
            9 -> LabourDetails.serializer()
            10 -> LabourDetails.HelperPlusLabourVAS.serializer()
            11 -> LabourDetails.HelperVAS.serializer()
            12 -> ValueAddedServiceAM.serializer()
            13 -> ListSerializer(DeliveryNoteDetails.serializer())
            14 -> LabourDetails.serializer()
            15 -> ValueAddedServiceAM.UnknownVAS.serializer()
            16 -> ListSerializer(DraftCancellationReason.serializer())
            // Builds a map from each PaymentMethodName entry's value to that entry. If two entries
            // shared a value, associateBy would keep the later one.
            17 -> PaymentMethodName.entries.associateBy { it.value }
            18 -> ListSerializer(RouteLeg.serializer())
            19 -> ReallocationSource.Companion.createSerializer()
            20 -> ListSerializer(VelneRelConfig.DocumentConfig.serializer())
            21 -> ListSerializer(VelneRelConfig.DocumentConfig.DocumentTypeField.serializer())
            22 -> ListSerializer(VelneRelRequest.DocumentsInfo.serializer())
            23 -> ListSerializer(VelneRelRequest.DocumentsInfo.Field.serializer())
            24 -> ListSerializer(VelneRelResponse.DocumentsInfo.serializer())
            25 -> ListSerializer(VelneRelResponse.DocumentsInfo.DocumentTypeField.serializer())
            26 -> RewardCoinsResponse.serializer()
            27 -> "Did not get a valid response from the server"
            // Index 28 and the else branch both give an anti-aliased Paint and differ only in
            // blend mode: Clear here, DstIn for every other index.
            28 ->
                Paint().also {
                    it.isAntiAlias = true
                    it.blendMode = BlendMode.Clear
                }
            else ->
                Paint().also {
                    it.blendMode = BlendMode.DstIn
                    it.isAntiAlias = true
                }
        }
    }
}
