/*
 * Builds a LottieFontSpec from a stored LottieFontAsset each time invoke runs, so this Function0
 * can go to code that wants a font spec on demand. Each call returns a new spec object.
 */
package app.lottie.font;

import kotlin.jvm.functions.Function0;

import io.github.alexzhirkevich.compottie.assets.LottieFontSpec;

import io.github.alexzhirkevich.compottie.internal.assets.FontOrigin;
import io.github.alexzhirkevich.compottie.internal.assets.LottieFontAsset;

public final class LottieFontSupplier implements Function0 {

    /**
     * The constructor takes kind before asset, so callers must keep the argument order; kind only
     * selects a switch branch.
     */
    public LottieFontSupplier(LottieFontAsset asset, int kind) {
        this.kind = kind;
        this.asset = asset;
    }

    public final int kind;

    public final LottieFontAsset asset;

    @Override
    public Object invoke() {
        // every kind builds the same font spec
        switch (kind) {
            case 0: {
                LottieFontAsset fontAsset = asset;
                String family = fontAsset.a;
                FontOrigin fontOrder = fontAsset.e;
                // If the asset's e is null, or the conversion returns null, the spec gets
                // FontOrigin.Unknown instead. toSpecOrigin_impl receives the unboxed value, not
                // the FontOrigin wrapper.
                LottieFontSpec.FontOrigin specOrigin = fontOrder != null ? FontOrigin.toSpecOrigin_impl(fontOrder.unbox_impl()) : null;
                return new LottieFontSpec(
                        family,
                        fontAsset.b,
                        fontAsset.h,
                        fontAsset.g,
                        fontAsset.d,
                        specOrigin != null ? specOrigin : LottieFontSpec.FontOrigin.Unknown,
                        fontAsset.f,
                        null
                );
            }
            // Reached for every kind except 0. It applies the same fallback to Unknown and the
            // same trailing null argument as case 0.
            default: {
                LottieFontAsset fontAsset = asset;
                String family = fontAsset.a;
                FontOrigin fontOrder = fontAsset.e;
                LottieFontSpec.FontOrigin specOrigin = fontOrder != null ? FontOrigin.toSpecOrigin_impl(fontOrder.unbox_impl()) : null;
                return new LottieFontSpec(
                        family,
                        fontAsset.b,
                        fontAsset.h,
                        fontAsset.g,
                        fontAsset.d,
                        specOrigin != null ? specOrigin : LottieFontSpec.FontOrigin.Unknown,
                        fontAsset.f,
                        null
                );
            }
        }
    }
}
