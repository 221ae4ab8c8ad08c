package unnamed;

/** The first four ordinals match java.text.DateFormat's FULL, LONG, MEDIUM and SHORT. */
public enum DateStyle {
    /**
     * NONE has no DateFormat counterpart.
     */
    FULL, LONG, MEDIUM, SHORT, NONE
}
