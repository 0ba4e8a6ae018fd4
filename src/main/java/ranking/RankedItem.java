package ranking;

/** An item with a rank; items are ordered by it, lowest first. */
public final class RankedItem {
  public final int rank;

  public RankedItem(int rank) {
    this.rank = rank;
  }
}
