/*
 * Zero-argument function that reports one status flag of a LoadResult, chosen by kind.
 */
package app.lottie;

import kotlin.jvm.functions.Function0;

public final class ResultStatusReader implements Function0 {
    public final int kind;
    public final LoadResult result;

    public ResultStatusReader(LoadResult loadResult, int i) {
        this.kind = i;
        this.result = loadResult;
    }

    @Override
    public final Object invoke() {
        boolean z = false;
        // Kind 0 is true when neither a value nor an error is set. Kind 1 is its exact opposite.
        // Kind 2 checks for an error, and any other kind checks for a value. When both a value and
        // an error are set, kinds 1, 2 and the default all report true.
        switch (this.kind) {
            case 0:
                LoadResult loadResult = this.result;
                if (loadResult.getValue() == null && loadResult.getError() == null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 1:
                LoadResult loadResult2 = this.result;
                if (loadResult2.getValue() != null || loadResult2.getError() != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            case 2:
                if (this.result.getError() != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
            default:
                if (this.result.getValue() != null) {
                    z = true;
                }
                return Boolean.valueOf(z);
        }
    }
}
