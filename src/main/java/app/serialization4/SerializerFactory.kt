/*
 * Hands out kotlinx.serialization serializers chosen by an integer kind, so one class can serve as
 * several zero-argument providers. The file-level suppressions let it call internal constructors
 * such as ObjectSerializer and ArrayListSerializer directly. Kinds 0 to 11 yield serializers for
 * the tax strategy, wallets, service names, region lists and locales, and any other kind yields a
 * string.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")
@file:OptIn(InternalSerializationApi::class)

package app.serialization4

import `in`.porter.customerapp.shared.featureconfig.data.entities.TaxStrategy
import `in`.porter.customerapp.shared.featureconfig.data.entities.Wallet
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.PorterServiceName
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.IxdaVoRegionsAM
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.IxdaVoRegionsRequest
import `in`.porter.customerapp.shared.loggedin.ixdavo.data.http.model.IxdaVoRegionsResponse
import `in`.porter.kmputils.commons.localization.Bangla
import `in`.porter.kmputils.commons.localization.English
import `in`.porter.kmputils.commons.localization.Hindi
import `in`.porter.kmputils.commons.localization.Kannada
import `in`.porter.kmputils.commons.localization.Locale
import `in`.porter.kmputils.commons.localization.Malayalam
import `in`.porter.kmputils.commons.localization.Marathi
import `in`.porter.kmputils.commons.localization.Tamil
import `in`.porter.kmputils.commons.localization.Telugu
import `in`.porter.kmputils.commons.localization.Turkish
import `in`.porter.kmputils.commons.localization.Urdu
import app.order.di.SendbirdInitializer
import kotlin.reflect.KClass
import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.KSerializer
import kotlinx.serialization.SealedClassSerializer
import kotlinx.serialization.internal.ArrayListSerializer
import kotlinx.serialization.internal.ObjectSerializer

// One factory class serving several serializer providers, selected by kind
class SerializerFactory(val kind: Int) : () -> Any {
  /**
   * Returns Any, so callers must cast the result to the serializer type that matches their kind.
   * For example, kind 2 gives an object serializer with serial name paytm for Wallet.Paytm.
   */
  override fun invoke(): Any {
    return when (kind) {
      0 -> ObjectSerializer("gst", TaxStrategy.GST, arrayOf())

      // The subclass array and the serializer array are parallel: Paytm pairs with the paytm
      // serializer and Porter with porter. Those serial names act as the type discriminators for
      // the subtypes.
      1 -> SealedClassSerializer(
          "in.porter.customerapp.shared.featureconfig.data.entities.Wallet",
          Wallet::class,
          arrayOf<KClass<out Wallet>>(Wallet.Paytm::class, Wallet.Porter::class),
          arrayOf<KSerializer<out Wallet>>(
              ObjectSerializer("paytm", Wallet.Paytm, arrayOf()),
              ObjectSerializer("porter", Wallet.Porter, arrayOf())
          ),
          arrayOf()
      )

      2 -> ObjectSerializer("paytm", Wallet.Paytm, arrayOf())

      3 -> ObjectSerializer("porter", Wallet.Porter, arrayOf())

      4 -> PorterServiceName.buildSerializer()

      // The bare Companion reference is evaluated only for its side effect of initializing that
      // class before the list serializer of PorterServiceName elements is built. The reference's
      // value is discarded.
      5 -> {
        IxdaVoRegionsRequest.Companion
        ArrayListSerializer(PorterServiceName.serializer())
      }

      6 -> {
        IxdaVoRegionsResponse.Companion
        ArrayListSerializer(IxdaVoRegionsAM.serializer())
      }

      7 -> ObjectSerializer("bangla", Bangla, arrayOf())

      8 -> ObjectSerializer("english", English, arrayOf())

      9 -> ObjectSerializer("hindi", Hindi, arrayOf())

      // Registers ten Locale subclasses, with the class and serializer arrays in matching order. A
      // subtype absent from these arrays cannot be encoded or decoded through this serializer.
      10 -> SealedClassSerializer(
          "in.porter.kmputils.commons.localization.Locale",
          Locale::class,
          arrayOf<KClass<out Locale>>(
              Bangla::class, English::class, Hindi::class, Kannada::class, Malayalam::class,
              Marathi::class, Tamil::class, Telugu::class, Turkish::class, Urdu::class
          ),
          arrayOf<KSerializer<out Locale>>(
              ObjectSerializer("bangla", Bangla, arrayOf()),
              ObjectSerializer("english", English, arrayOf()),
              ObjectSerializer("hindi", Hindi, arrayOf()),
              ObjectSerializer("kannada", Kannada, arrayOf()),
              ObjectSerializer("malayalam", Malayalam, arrayOf()),
              ObjectSerializer("marathi", Marathi, arrayOf()),
              ObjectSerializer("tamil", Tamil, arrayOf()),
              ObjectSerializer("telugu", Telugu, arrayOf()),
              ObjectSerializer("turkish", Turkish, arrayOf()),
              ObjectSerializer("urdu", Urdu, arrayOf())
          ),
          arrayOf()
      )

      11 -> ObjectSerializer("turkish", Turkish, arrayOf())

      else -> {
        // Any kind outside 0 to 11 returns this string rather than a serializer, after the same
        // companion-initialization step.
        SendbirdInitializer.Companion
        "Failed to getSendbirdAppId"
      }
    }
  }
}
