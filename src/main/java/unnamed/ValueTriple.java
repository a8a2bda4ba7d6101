package unnamed;

/**
 * Three values, equal when all three are.
 */
public record ValueTriple<A, B, C>(A first, B second, C third) {
}
