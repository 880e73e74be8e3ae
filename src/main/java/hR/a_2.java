package hR;

import NR.U_2;

import java.util.List;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

import kotlin.Pair;

public interface a_2 extends WQ.b_2 {

    /**
     * Returns an a_2; baseEnhancer and pair may be null, the rest not.
     */
    @NotNull
    a_2 enhance(
            @Nullable U_2 baseEnhancer,
            @NotNull List<U_2> enhancerList,
            @NotNull U_2 data,
            @Nullable Pair<WQ.a_2.a_3<?>, ?> pair);
}
