package trips;

import java.util.Date;

/** An entry of a trip taken at [timestamp]; entries are ordered by it, oldest first. */
public final class TimedEntry {
  public final Date timestamp;

  public TimedEntry(Date timestamp) {
    this.timestamp = timestamp;
  }
}
