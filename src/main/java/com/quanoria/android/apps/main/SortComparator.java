/*
 * Supplies one Comparator whose ordering is picked by sortKind, each kind casting both operands to
 * a different record type and comparing one key. Most numeric keys are handed to c_2.j, some
 * negated first; the rest use compareTo or int subtraction. Passing objects of the wrong type for
 * the chosen kind throws ClassCastException.
 */
package com.quanoria.android.apps.main;

import android.support.wearable.watchface.decomposition.ComplicationComponent;
import android.view.View;

import com.quanoria.android.apps.coreweathernetwork.model.NetworkWeatherFeedTimeSeries;
import com.quanoria.android.apps.networkmap.model.NetworkMapSource;
import com.google.android.gms.common.api.Scope;

import java.io.File;
import java.util.Comparator;
import java.util.Date;

import kotlin.Pair;

// Each sort kind selects a different ordering.
public final class SortComparator implements Comparator {
  /**
   * BY_NAME is a shared kind-6 instance, ordering Scope objects by their H strings.
   */
  public static final SortComparator BY_NAME = new SortComparator(6);

  public final int sortKind;

  public SortComparator(int sortKind) {
    this.sortKind = sortKind;
  }

  @Override
  public final int compare(Object left, Object right) {
    switch (sortKind) {
      case 0:
        return com.facebook.appevents.cloudbridge.c_2.j(
            -((trips.TripRecord) left).summary.date.getTime(),
            -((trips.TripRecord) right).summary.date.getTime());
      case 1:
        return com.facebook.appevents.cloudbridge.c_2.j(
            ((charts.ChartSeriesPoint) ((Pair) left).getSecond()).value,
            ((charts.ChartSeriesPoint) ((Pair) right).getSecond()).value);
      case 2:
        // Kind 2 uses the operands' natural order, so both must be mutually Comparable.
        return ((Comparable) left).compareTo((Comparable) right);
      case 3:
        Date date =
            org.osmdroid.tileprovider.modules.p.A(
                ((NetworkWeatherFeedTimeSeries) left).getTime());
        // A null date from p.A falls back to key 0 for either side.
        Long time = 0L;
        if (date != null) {
          time = date.getTime();
        }

        Date otherDate =
            org.osmdroid.tileprovider.modules.p.A(
                ((NetworkWeatherFeedTimeSeries) right).getTime());
        Long otherTime = 0L;
        if (otherDate != null) {
          otherTime = otherDate.getTime();
        }
        return com.facebook.appevents.cloudbridge.c_2.j(time, otherTime);

      case 4:
        // Ascending by getTop; kind 5 reverses operand order so larger a() values sort first.
        return ((View) left).getTop() - ((View) right).getTop();

      case 5:
        return ((ComplicationComponent) right).a() - ((ComplicationComponent) left).a();

      case 6:
        // Kinds 6 and 7 give the same result: lexicographic String.compareTo on H, which throws if
        // either H is null.
        String leftString = ((Scope) left).H;
        return leftString.compareTo(((Scope) right).H);
      case 7:
        return ((Scope) left).H.compareTo(((Scope) right).H);

      case 8:
        // Ascending by File.lastModified, which reports 0 for a file that does not exist, so
        // missing files sort first.
        return Long.valueOf(((File) left).lastModified())
            .compareTo(Long.valueOf(((File) right).lastModified()));

      case 9:
        return com.facebook.appevents.cloudbridge.c_2.j(
            -((NetworkMapSource) left).getPriority(), -((NetworkMapSource) right).getPriority());

      case 10:
        return com.facebook.appevents.cloudbridge.c_2.j(
            ((trips.TimedEntry) left).timestamp.getTime(),
            ((trips.TimedEntry) right).timestamp.getTime());

      case 11:
        return com.facebook.appevents.cloudbridge.c_2.j(
            ((ranking.RankedItem) left).rank, ((ranking.RankedItem) right).rank);

      case 12:
        // Kind 12 and the default branch, reached by any unlisted kind, share the same info.id
        // key.
        return com.facebook.appevents.cloudbridge.c_2.j(
            ((trips.TripEntry) left).info.id, ((trips.TripEntry) right).info.id);

      default:
        return com.facebook.appevents.cloudbridge.c_2.j(
            ((trips.TripEntry) left).info.id, ((trips.TripEntry) right).info.id);
    }
  }
}
