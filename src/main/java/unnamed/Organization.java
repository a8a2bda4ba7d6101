package unnamed;

/**
 * A company and the contact's title there.
 */
public record Organization(String company, String title) {
}
