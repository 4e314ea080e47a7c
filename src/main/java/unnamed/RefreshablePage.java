package unnamed;

/**
 * A page its host can reload (refresh) or clear (reset).
 */
public interface RefreshablePage {
  void refresh();

  void reset();
}
