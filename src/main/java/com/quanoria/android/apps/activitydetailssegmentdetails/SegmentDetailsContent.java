/*
 * Holds chart data and an Account as one SegmentDetailsContentState. Both fields take part in
 * equality and hashing, and toString renders them as Content(data=..., user=...).
 */
package com.quanoria.android.apps.activitydetailssegmentdetails;

import java.util.Objects;

import chart.ChartData;

import accountmodel.Account;

public final class SegmentDetailsContent implements SegmentDetailsContentState {
  public final ChartData data;
  public final Account user;

  public SegmentDetailsContent(ChartData data, Account state) {
    this.data = data;
    this.user = state;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof SegmentDetailsContent)) return false;
    SegmentDetailsContent that = (SegmentDetailsContent) other;
    return Objects.equals(data, that.data) && Objects.equals(user, that.user);
  }

  @Override
  public final int hashCode() {
    // The hash is data's hash times 31 plus the user's hash, with 0 for a null user. Here data
    // must be non-null, although equals tolerates null.
    return this.data.hashCode() * 31 + (user == null ? 0 : user.hashCode());
  }

  @Override
  public final String toString() {
    ChartData data = this.data;
    Account user = this.user;
    // Appends each field through its string form, so a null user prints as "null".
    StringBuilder builder = new StringBuilder("Content(data=");
    builder.append(data);
    builder.append(", user=");
    builder.append(user);
    builder.append(')');
    return builder.toString();
  }
}
