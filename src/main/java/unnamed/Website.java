package unnamed;

/**
 * A website's address, with its label.
 */
public record Website(String url, TypedLabel label) {
}
