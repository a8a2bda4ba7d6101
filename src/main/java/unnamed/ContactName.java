package unnamed;

/**
 * A contact's first and last name.
 */
public record ContactName(String first, String last) {
}
