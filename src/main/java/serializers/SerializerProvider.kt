/*
 * Maps a fixed integer index to an object, mostly kotlinx.serialization serializers for account
 * history, promotion, payment vendor and tracing config models, plus a few plain strings. An
 * instance holds only its index, and each invoke call evaluates the entry for that index. Any
 * index outside 0 to 28 returns the final string. The file-level suppression lets the code use
 * kotlinx.serialization internal declarations such as ArrayListSerializer, StringSerializer and
 * createSimpleEnumSerializer.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package serializers

import `in`.porter.kmputils.payments.utils.Vendor
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryAM
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.AppUpdateDataAM
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.BlackListingInfoAM
import `in`.porter.customerapp.shared.repos.accounthistory.data.model.ShareAppAM
import `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models.PromotionAM
import `in`.porter.customerapp.shared.loggedin.booking.promotions.data.models.FenvaTorAM
import `in`.porter.kmputils.commons.tracing.entities.Product
import `in`.porter.kmputils.commons.tracing.remoteconfig.TracingRemoteConfigAM
import `in`.porter.kmputils.payments.data.models.VendorInfo
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.StringSerializer
import kotlinx.serialization.internal.createSimpleEnumSerializer

/**
 * Implementing () -> Any lets an instance serve as a no-argument factory; results are untyped, so
 * the caller must cast to the type that matches its index.
 */
@Suppress("MagicNumber")
class SerializerProvider(val index: Int) : () -> Any {
    /**
     * Branches are tested in order, so negative indices and indices above 28 all reach else.
     */
    override fun invoke(): Any = when {
        // Builds an enum serializer with the given serial name, whose constants come from
        // CustomerCategory.values().
        index == 0 -> (createSimpleEnumSerializer("in.porter.customerapp.shared.repos.accounthistory.data.model.AccountHistoryAM.CustomerCategoryAM", AccountHistoryAM.CustomerCategory.values()))
        index == 1 -> (kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer))
        index == 2 -> (kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer))
        index == 3 -> (ShareAppAM.serializer())
        index == 4 -> (AppUpdateDataAM.TypeAM.serializer())
        index == 5 -> (BlackListingInfoAM.BlacklistingTypeAM.serializer())
        // Uses createSerializer on the same type that index 5 reads through serializer().
        index == 6 -> (BlackListingInfoAM.BlacklistingTypeAM.createSerializer())
        // Polymorphic serializer for sealed ShareAppAM: subclasses and serializers are paired by
        // array position, so both arrays must keep the same order; the empty last array supplies
        // no class annotations.
        index == 7 -> (SealedClassSerializer("in.porter.customerapp.shared.repos.accounthistory.data.model.ShareAppAM", ShareAppAM::class, arrayOf(ShareAppAM.InviteAppAM::class, ShareAppAM.ReferAppAM::class), arrayOf(ShareAppAM.InviteAppAM.serializer(), ShareAppAM.ReferAppAM.serializer()), arrayOf()))
        // Returns a String, not a serializer.
        index == 8 -> ("TracingFeature: prepare called")
        index == 9 -> (kotlinx.serialization.internal.ArrayListSerializer(kotlinx.serialization.internal.StringSerializer))
        index == 10 -> (kotlinx.serialization.internal.ArrayListSerializer(VendorInfo.serializer()))
        // Enum serializer for Vendor, built the same way as index 0.
        index == 11 -> (createSimpleEnumSerializer("in.porter.kmputils.payments.utils.Vendor", Vendor.values()))
        index == 12 -> (kotlinx.serialization.internal.ArrayListSerializer(Product.serializer()))
        index == 13 -> (kotlinx.serialization.internal.ArrayListSerializer(Product.serializer()))
        index == 14 -> (kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
        index == 15 -> (kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
        index == 16 -> (kotlinx.serialization.internal.ArrayListSerializer(TracingRemoteConfigAM.Error.serializer()))
        index == 17 -> (kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
        index == 18 -> (kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
        index == 19 -> (kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
        index == 20 -> (kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
        index == 21 -> (kotlinx.serialization.internal.ArrayListSerializer(TracingRemoteConfigAM.ProductSessionScaleConfig.serializer()))
        index == 22 -> (kotlinx.serialization.internal.ArrayListSerializer(StringSerializer))
        // Like indices 8, 24, 28 and else, this entry yields a plain string.
        index == 23 -> ("CentralAnalyticsManager init called")
        index == 24 -> ("Home Screen: Promotion cards can be shown")
        index == 25 -> (ArrayListSerializer(PromotionAM.serializer()))
        // Polymorphic serializer for sealed FenvaTorAM, pairing ActionableCampaign and
        // NonActionableCampaign with their serializers by position, as at index 7.
        index == 26 -> (SealedClassSerializer("in.porter.customerapp.shared.loggedin.booking.promotions.data.models.FenvaTorAM", FenvaTorAM::class, arrayOf(FenvaTorAM.ActionableCampaign::class, FenvaTorAM.NonActionableCampaign::class), arrayOf(FenvaTorAM.ActionableCampaign.serializer(), FenvaTorAM.NonActionableCampaign.serializer()), arrayOf()))
        // List serializer whose element serializer comes from FenvaTorAM.serializer().
        index == 27 -> (ArrayListSerializer(FenvaTorAM.serializer()))
        index == 28 -> ("calling onLogin from clientABS")
        else -> "calling logout from client abs"
    }
}
