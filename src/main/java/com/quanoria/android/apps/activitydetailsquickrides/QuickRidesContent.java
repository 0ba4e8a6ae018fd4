/*
 * Holds a list of data together with an Account as one QuickRidesContentState; equality, hashing
 * and the text form are all built from these two final fields.
 */
package com.quanoria.android.apps.activitydetailsquickrides;

import java.util.ArrayList;
import java.util.Objects;

import accountmodel.Account;

public final class QuickRidesContent implements QuickRidesContentState {
  public final ArrayList data;
  public final Account user;

  public QuickRidesContent(ArrayList data, Account state) {
    this.data = data;
    this.user = state;
  }

  @Override
  public final boolean equals(Object other) {
    if (this == other) return true;
    if (!(other instanceof QuickRidesContent)) return false;
    QuickRidesContent that = (QuickRidesContent) other;
    return Objects.equals(data, that.data) && Objects.equals(user, that.user);
  }

  @Override
  public final int hashCode() {
    // Combines the hashes as data's hash times 31 plus the user's hash, or 0 for a null user. Here
    // data must be non-null, although equals accepts null.
    return this.data.hashCode() * 31 + (user == null ? 0 : user.hashCode());
  }

  @Override
  public final String toString() {
    return "Content(data=" + data + ", user=" + user + ")";
  }
}
