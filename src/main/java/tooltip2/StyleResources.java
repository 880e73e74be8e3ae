package tooltip2;

public final class StyleResources {
    /**
     * Android style resource id; its value must match the compiled resources.
     */
    public static int simpletooltip_default = 2132019004;
}
