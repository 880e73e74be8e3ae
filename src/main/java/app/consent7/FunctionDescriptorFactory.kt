/*
 * Packs many unrelated one-argument lambdas into a single Function1, and the constructor index
 * fixes which branch invoke runs. Each branch casts its untyped argument to the type it expects.
 * It then returns a field, a copied state, a mapped model or a serializer, or it configures a
 * builder and returns Unit. A mismatched index and argument fail at the cast instead of at compile
 * time. The index is never range-checked, so any value outside 0..28, including a negative one,
 * reaches the final branch.
 */
package app.consent7

import account3.DeleteAccountState
import address.mapping.toMP as locationToMP
import app.booking4.VehicleWithCategoryDetails
import app.fare3.RouteDetails
import app.loading.ListItem
import app.network.routes.ApiRouteFunction
import app.processor.ProcessorConfig
import app.rive.runtime.kotlin.core.NativeObject
import app.alrotix.TorveDorView
import consent.preferences.Channel2
import com.zenrevan.android.customerapp.model.PorterLocation
import talteDex.TalteDexState
import valtevia.ValteViaState
import hosts.HostResolver
import `in`.porter.customerapp.shared.loggedin.profile.data.models.VelneRelResponse
import `in`.porter.customerapp.shared.loggedin.profile.data.models.toDM as velneRelToDM
import `in`.porter.customerapp.shared.loggedin.review.mirarex.data.models.MiraRexAM
import `in`.porter.customerapp.shared.loggedin.review.mirarex.data.models.toDM as miraRexToDM
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedColor
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedGradient
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedNumber
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedShape
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVector2
import io.github.alexzhirkevich.compottie.internal.animation.AnimatedVectorN
import io.github.alexzhirkevich.compottie.internal.assets.ImageAsset
import io.github.alexzhirkevich.compottie.internal.assets.LottieAsset
import io.github.alexzhirkevich.compottie.internal.assets.PrecompositionAsset
import io.github.alexzhirkevich.compottie.internal.effects.BlurEffect
import io.github.alexzhirkevich.compottie.internal.effects.DropShadowEffect
import io.github.alexzhirkevich.compottie.internal.effects.EffectValue
import io.github.alexzhirkevich.compottie.internal.effects.FillEffect
import io.github.alexzhirkevich.compottie.internal.effects.LayerEffect
import io.github.alexzhirkevich.compottie.internal.effects.TintEffect
import io.github.alexzhirkevich.compottie.internal.layers.ImageLayer
import io.github.alexzhirkevich.compottie.internal.layers.NullLayer
import io.github.alexzhirkevich.compottie.internal.layers.PrecompositionLayer
import io.github.alexzhirkevich.compottie.internal.layers.ShapeLayer
import io.github.alexzhirkevich.compottie.internal.layers.SolidColorLayer
import io.github.alexzhirkevich.compottie.internal.layers.TextLayer
import io.github.alexzhirkevich.compottie.internal.shapes.EllipseShape
import io.github.alexzhirkevich.compottie.internal.shapes.FillShape
import io.github.alexzhirkevich.compottie.internal.shapes.GradientFillShape
import io.github.alexzhirkevich.compottie.internal.shapes.GradientStrokeShape
import io.github.alexzhirkevich.compottie.internal.shapes.GroupShape
import io.github.alexzhirkevich.compottie.internal.shapes.MergePathsShape
import io.github.alexzhirkevich.compottie.internal.shapes.PathShape
import io.github.alexzhirkevich.compottie.internal.shapes.PolystarShape
import io.github.alexzhirkevich.compottie.internal.shapes.RectShape
import io.github.alexzhirkevich.compottie.internal.shapes.RepeaterShape
import io.github.alexzhirkevich.compottie.internal.shapes.RoundShape
import io.github.alexzhirkevich.compottie.internal.shapes.Shape
import io.github.alexzhirkevich.compottie.internal.shapes.SolidStrokeShape
import io.github.alexzhirkevich.compottie.internal.shapes.TransformShape
import io.github.alexzhirkevich.compottie.internal.shapes.TrimPathShape
import io.ktor.client.request.HttpRequestBuilder
import io.ktor.client.request.header
import kotlinx.serialization.json.JsonBuilder
import kotlinx.serialization.modules.SerializersModule
import kotlinx.serialization.modules.polymorphic
import kotlinx.serialization.modules.subclass
import lottie.Layer
import map.AnimationType
import map.toMP as animationToMP
import network.requests.UrlPathBuilder
import paymentflow.PaymentFlowScope
import profileflow.ProfileNavigator
import rewards.webview.flow.RewardsWebViewSubcomponent
import app.provider.ChildRouter
import app.provider.ViewStack
import sequences.SequenceSource

// Groups several single-argument function bodies; the index picks which one runs.
class `FunctionDescriptorFactory`(@JvmField val index: Int): Function1<Any?, Any?> {
	/**
	 * Every branch returns Any?, so callers must cast the result themselves. Branches 12 to 17 and
	 * 23 ignore p1 entirely. The branches that configure a builder return Unit instead of the
	 * builder.
	 */
	override operator fun invoke(p1: Any?): Any? = when (index) {
		0 -> (p1 as Channel2).title
		// Yields a Boolean, true only when the item is the header variant; any other ListItem
		// gives false.
		1 -> (p1 as ListItem) is ListItem.HeaderItemVM
		2 -> (p1 as VehicleWithCategoryDetails).categoryVehicles
		// The copy passes true positionally as the first constructor parameter of
		// DeleteAccountState and keeps every other property unchanged.
		3 -> (p1 as DeleteAccountState).copy(true)
		4 -> {
				(p1 as HttpRequestBuilder).apply {
					// The request URL comes from UrlPathBuilder(27), and the host_type header
					// carries the customer-app gateway type so the request is tagged with that
					// host kind.
					url(UrlPathBuilder(27))
					header("host_type", HostResolver.HostType.CUSTOMERAPP_GATEWAY.type)
				}
				// Returns Unit rather than the builder, so this branch acts as a configuration
				// lambda applied for its side effects.
				Unit
			}
		5 -> (p1 as MiraRexAM).miraRexToDM()
		// Both RouteDetails variants carry a pickup. Because this when is used as an expression,
		// it must stay exhaustive, and adding a new subtype breaks compilation here until it is
		// handled.
		6 -> when (val routeDetails = p1 as RouteDetails) {
				is RouteDetails.OnDemand, is RouteDetails.PickupOnly -> routeDetails.pickup
			}
		// A PickupOnly route has no drop-off, so this branch returns null for it. Callers must
		// expect a nullable result.
		7 -> when (val routeDetails = p1 as RouteDetails) {
				is RouteDetails.OnDemand -> routeDetails.dropOff
				is RouteDetails.PickupOnly -> null
			}
		// Moves the state into FetchingDetails and leaves every other property as it was.
		8 -> (p1 as ValteViaState).copy(uiState = ValteViaState.UiState.FetchingDetails)
		9 -> (p1 as ValteViaState).copy(uiState = ValteViaState.UiState.ConfirmRemoval)
		10 -> (p1 as VelneRelResponse).velneRelToDM()
		11 -> {
				(p1 as JsonBuilder).apply {
					// Unknown keys are skipped, lenient parsing is on and trailing commas are
					// accepted, so loosely formatted animation JSON still decodes.
					ignoreUnknownKeys = true
					isLenient = true
					allowTrailingComma = true
					// Registers each polymorphic hierarchy with its known subtypes. A
					// defaultDeserializer handles a type that is not registered: an unknown layer
					// type decodes as NullLayer, and unknown assets, shapes, effects and effect
					// values decode as their Unsupported variants, so none of them aborts parsing.
					serializersModule = SerializersModule {
						polymorphic(Layer::class) {
							subclass(ShapeLayer::class)
							subclass(NullLayer::class)
							subclass(ImageLayer::class)
							subclass(PrecompositionLayer::class)
							subclass(TextLayer::class)
							subclass(SolidColorLayer::class)
							defaultDeserializer {
								NullLayer.serializer()
							}
						}
						polymorphic(LottieAsset::class) {
							subclass(ImageAsset::class)
							subclass(PrecompositionAsset::class)
							defaultDeserializer {
								LottieAsset.UnsupportedAsset.serializer()
							}
						}
						polymorphic(Shape::class) {
							subclass(EllipseShape::class)
							subclass(FillShape::class)
							subclass(GradientFillShape::class)
							subclass(GradientStrokeShape::class)
							subclass(GroupShape::class)
							subclass(MergePathsShape::class)
							subclass(PathShape::class)
							subclass(PolystarShape::class)
							subclass(RectShape::class)
							subclass(RepeaterShape::class)
							subclass(RoundShape::class)
							subclass(SolidStrokeShape::class)
							subclass(TransformShape::class)
							subclass(TrimPathShape::class)
							defaultDeserializer {
								Shape.UnsupportedShape.serializer()
							}
						}
						polymorphic(LayerEffect::class) {
							subclass(BlurEffect::class)
							subclass(FillEffect::class)
							subclass(TintEffect::class)
							subclass(DropShadowEffect::class)
							defaultDeserializer {
								LayerEffect.UnsupportedEffect.serializer()
							}
						}
						polymorphic(EffectValue::class) {
							subclass(EffectValue.Slider::class)
							subclass(EffectValue.CheckBox::class)
							subclass(EffectValue.Color::class)
							subclass(EffectValue.Angle::class)
							defaultDeserializer {
								EffectValue.Unsupported.serializer()
							}
						}
						// The Animated* hierarchies from here on have no defaultDeserializer. An
						// unregistered subtype in any of them still makes decoding fail.
						polymorphic(AnimatedColor::class) {
							subclass(AnimatedColor.Default::class)
							subclass(AnimatedColor.Animated::class)
							subclass(AnimatedColor.Slottable::class)
						}
						polymorphic(AnimatedGradient::class) {
							subclass(AnimatedGradient.Default::class)
							subclass(AnimatedGradient.Animated::class)
							subclass(AnimatedGradient.Slottable::class)
						}
						polymorphic(AnimatedShape::class) {
							subclass(AnimatedShape.Default::class)
							subclass(AnimatedShape.Animated::class)
							subclass(AnimatedShape.Slottable::class)
						}
						polymorphic(AnimatedNumber::class) {
							subclass(AnimatedNumber.Default::class)
							subclass(AnimatedNumber.Animated::class)
							subclass(AnimatedNumber.Slottable::class)
						}
						polymorphic(AnimatedVector2::class) {
							subclass(AnimatedVector2.Default::class)
							subclass(AnimatedVector2.Animated::class)
							// Only AnimatedVector2 registers a Split variant besides Default,
							// Animated and Slottable.
							subclass(AnimatedVector2.Split::class)
							subclass(AnimatedVector2.Slottable::class)
						}
						// AnimatedVectorN registers just Default and Animated, with no Slottable
						// variant.
						polymorphic(AnimatedVectorN::class) {
							subclass(AnimatedVectorN.Default::class)
							subclass(AnimatedVectorN.Animated::class)
						}
					}
				}
				Unit
			}
		// Indices 12 to 16 return the same fallback serializers that the module above uses as
		// default deserializers, and they ignore p1.
		12 -> NullLayer.serializer()
		13 -> LottieAsset.UnsupportedAsset.serializer()
		14 -> Shape.UnsupportedShape.serializer()
		15 -> LayerEffect.UnsupportedEffect.serializer()
		16 -> EffectValue.Unsupported.serializer()
		// Returns the ProcessorConfig object itself and does not read the argument.
		17 -> ProcessorConfig
		18 -> NativeObject.b(p1 as StackTraceElement)
		19 -> NativeObject.a(p1 as StackTraceElement)
		// The toMP extensions are import-aliased because several packages share that name. This
		// branch and the next one each pick their own.
		20 -> (p1 as AnimationType).animationToMP()
		21 -> (p1 as PorterLocation).locationToMP()
		22 -> (p1 as TalteDexState).copy(showTaltaTec = true)
		// Always returns null, whatever the argument.
		23 -> null
		// The viewRouter's interactor is downcast to the requested interface. If the interactor
		// does not implement it, the call throws instead of returning null.
		24 -> (p1 as ChildRouter).viewRouter.interactor as ProfileNavigator
		25 -> (p1 as ChildRouter).viewRouter.interactor as RewardsWebViewSubcomponent
		26 -> (p1 as ChildRouter).viewRouter.interactor as PaymentFlowScope
		27 -> (p1 as ViewStack).viewRouter.interactor as TorveDorView
		// Works like branch 4, but the URL comes from ApiRouteFunction(8) and the host_type header
		// uses the OMS host type.
		28 -> {
				(p1 as HttpRequestBuilder).apply {
					url(ApiRouteFunction(8))
					header("host_type", HostResolver.HostType.OMS.type)
				}
				Unit
			}
		else -> (p1 as SequenceSource).iterator()
	}
}
