package trips;

/** An entry of the trip list; entries are ordered by the id of their trip info. */
public final class TripEntry {
  public final Info info;

  public TripEntry(Info info) {
    this.info = info;
  }

  /** The trip that the entry stands for. */
  public static final class Info {
    public final long id;

    public Info(long id) {
      this.id = id;
    }
  }
}
