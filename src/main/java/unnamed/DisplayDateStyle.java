package unnamed;

/** The first four ordinals match java.text.DateFormat's FULL, LONG, MEDIUM and SHORT. */
public enum DisplayDateStyle {
    /**
     * NONE has no DateFormat counterpart; it stays last so the other ordinals still match.
     */
    FULL, LONG, MEDIUM, SHORT, NONE
}
