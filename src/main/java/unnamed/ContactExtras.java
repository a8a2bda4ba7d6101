package unnamed;

import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The options a contact was read with, and its accounts.
 */
public record ContactExtras(Set<String> options, List<? extends Map<String, String>> accounts) {
}
