package app.state9;

public final class DateTimeUtilsKt {
    // Converts a unix timestamp into a DateTime value, held as a double.
    public static final double toDateTime(long $this$toDateTime) {
        return kd.d_2.b.fromUnix_IgUaZpw_2($this$toDateTime);
    }
}
