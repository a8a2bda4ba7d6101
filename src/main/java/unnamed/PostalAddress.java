package unnamed;

/**
 * A postal address as one formatted text, with its label.
 */
public record PostalAddress(String formattedAddress, TypedLabel label) {
}
