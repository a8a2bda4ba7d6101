package unnamed;

/**
 * A related person's name, with the relation as label.
 */
public record Relation(String name, TypedLabel label) {
}
