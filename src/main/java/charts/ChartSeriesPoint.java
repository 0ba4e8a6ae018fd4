package charts;

/** One point of a chart series; points are ordered by their value. */
public final class ChartSeriesPoint {
  public final float value;

  public ChartSeriesPoint(float value) {
    this.value = value;
  }
}
