package unnamed;

/**
 * A messaging or social account; the label's type is the IM protocol.
 */
public record SocialMedia(String userName, TypedLabel label) {
}
