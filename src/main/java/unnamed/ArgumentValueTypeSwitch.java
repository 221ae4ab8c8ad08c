package unnamed;

/** Switch numbers of ArgumentValueType by ordinal: 1 for BYTE up to 13 for ARRAY. */
public final class ArgumentValueTypeSwitch {
    public static final int[] $SwitchMap$unnamed$ArgumentValueType = new int[ArgumentValueType.values().length];

    static {
        // Filled from ordinals, so new constants stay in step and 0 never appears.
        for (ArgumentValueType type : ArgumentValueType.values()) {
            $SwitchMap$unnamed$ArgumentValueType[type.ordinal()] = type.ordinal() + 1;
        }
    }
}
