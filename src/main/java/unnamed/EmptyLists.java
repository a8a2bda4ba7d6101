/*
 * Hands out one shared empty list; adding to it throws UnsupportedOperationException, so it suits
 * only results that are never changed.
 */
package unnamed;

import java.util.Collections;
import java.util.List;

/**
 * The shared empty list.
 */
public final class EmptyLists {

  /** Empty and unmodifiable; raw so that it stands for a list of any element type. */
  @SuppressWarnings("rawtypes")
  public static final List EMPTY = Collections.emptyList();

  private EmptyLists() {
  }
}
