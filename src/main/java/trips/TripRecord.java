package trips;

import java.util.Date;

/** A stored trip as the lists hold it: its summary, whose date orders the trips newest first. */
public final class TripRecord {
  public final Summary summary;

  public TripRecord(Summary summary) {
    this.summary = summary;
  }

  /** The trip's summary: when the trip took place. */
  public static final class Summary {
    public final Date date;

    public Summary(Date date) {
      this.date = date;
    }
  }
}
