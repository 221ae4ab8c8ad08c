package unnamed;

/** The calendar component whose name appears when its theme attribute is missing. */
public final class CalendarPicker {
}
