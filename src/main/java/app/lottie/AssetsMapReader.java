/*
 * Zero-argument function that builds a lookup map from a Lottie composition, chosen by kind. Kind
 * 0 maps precomposition asset names to expression compositions made from those assets. Kind 1 maps
 * layer names to layers. Any other kind maps layer indexes to layers. Each call builds new
 * LinkedHashMap instances, so iteration follows the first insertion order of each key.
 */
package app.lottie;

import io.github.alexzhirkevich.compottie.internal.assets.LottieAsset;
import io.github.alexzhirkevich.compottie.internal.assets.PrecompositionAsset;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.collections.MapsKt;
import kotlin.jvm.functions.Function0;

import io.github.alexzhirkevich.compottie.internal.animation.expressions.ExpressionCompositionFromAsset;

import io.github.alexzhirkevich.compottie.internal.layers.Layer;

import app.util.HashCombiner;

public final class AssetsMapReader implements Function0 {
    public final int kind;
    public final LottieComposition composition;

    public AssetsMapReader(LottieComposition lottieComposition, int i) {
        this.kind = i;
        this.composition = lottieComposition;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                // Precomposition assets keyed by name
                Iterable<LottieAsset> assets = (Iterable) this.composition.animation.getAssets();
                ArrayList result = new ArrayList();
                for (Object obj : assets) {
                    if (obj instanceof PrecompositionAsset) {
                        result.add(obj);
                    }
                }
                // The size comes from the filtered list, and the capacity is never below 16, so
                // small asset lists still get a 16-slot map.
                int mapCapacity = MapsKt.mapCapacity(CollectionsKt.collectionSizeOrDefault(result, 10));
                if (mapCapacity < 16) {
                    mapCapacity = 16;
                }
                LinkedHashMap destination = new LinkedHashMap(mapCapacity);
                Iterator it = result.iterator();
                while (it.hasNext()) {
                    PrecompositionAsset precompositionAsset = (PrecompositionAsset) it.next();
                    String string = precompositionAsset.getName();
                    if (string == null) {
                        string = "";
                    }
                    // Two assets with the same name, or two unnamed ones both keyed "", leave only
                    // the later asset. The key keeps the position of its first insertion.
                    destination.put(string, precompositionAsset);
                }
                // The second pass wraps each remaining asset, so at most one
                // ExpressionCompositionFromAsset is built per distinct name.
                Map destination2 = new LinkedHashMap(MapsKt.mapCapacity(destination.size()));
                for (Map.Entry entry : (Set<Map.Entry>) destination.entrySet()) {
                    destination2.put(entry.getKey(), new ExpressionCompositionFromAsset((PrecompositionAsset) entry.getValue()));
                }
                return destination2;
            case 1:
                // Layers keyed by name
                Iterable<Layer> layers = (Iterable) this.composition.getAnimation$fentevia_release().getLayers();
                Map result2 = new LinkedHashMap(HashCombiner.capacityFor(layers, 10, 16));
                Iterator it2 = layers.iterator();
                while (it2.hasNext()) {
                    Layer layer = (Layer) it2.next();
                    String string2 = layer.getName();
                    if (string2 == null) {
                        string2 = "";
                    }
                    // As with assets, duplicate or missing layer names collapse to one entry, and
                    // the last layer wins.
                    result2.put(string2, layer);
                }
                return result2;
            default:
                // Layers keyed by index, Integer.MIN_VALUE when missing
                Iterable<Layer> layers2 = (Iterable) this.composition.getAnimation$fentevia_release().getLayers();
                Map result3 = new LinkedHashMap(HashCombiner.capacityFor(layers2, 10, 16));
                Iterator it3 = layers2.iterator();
                while (it3.hasNext()) {
                    Layer layer2 = (Layer) it3.next();
                    Integer num = layer2.getIndex();
                    // Every layer without an index shares the key Integer.MIN_VALUE, so only the
                    // last such layer stays reachable. For example, layers with indexes null, 1
                    // and null give two entries, and the second unnamed one wins.
                    result3.put(Integer.valueOf(num != null ? num.intValue() : Integer.MIN_VALUE), layer2);
                }
                return result3;
        }
    }
}
