package unnamed;

/**
 * A free-text note.
 */
public record Note(String note) {
}
