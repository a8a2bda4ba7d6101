package unnamed;

/**
 * A dated event such as a birthday, with its label.
 */
public record Event(String date, TypedLabel label) {
}
