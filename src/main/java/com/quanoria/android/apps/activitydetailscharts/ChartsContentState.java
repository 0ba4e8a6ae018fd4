/*
 * Immutable value holding chart data, the account and whether elevation charts are shown, as one
 * case of ChartsUiState; equality and hashing compare all three fields.
 */
package com.quanoria.android.apps.activitydetailscharts;

import activitycharts.ActivityChartData;

import accountmodel.Account;
import java.util.Objects;

public final class ChartsContentState implements ChartsUiState {
    public final ActivityChartData chartData;
    public final Account user;
    public final boolean showElevationCharts;

    public ChartsContentState(ActivityChartData chartData, Account userProfile, boolean z) {
        this.chartData = chartData;
        this.user = userProfile;
        this.showElevationCharts = z;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Content(data=");
        sb.append(this.chartData);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", showElevationCharts=");
        // The flag and the closing parenthesis are handed to a_2.j together with the builder, and
        // its result is the returned text.
        return androidx.datastore.preferences.protobuf.a_2.j(sb, this.showElevationCharts, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof ChartsContentState)) return false;
        ChartsContentState that = (ChartsContentState) obj;
        return Objects.equals(chartData, that.chartData) && Objects.equals(user, that.user) && showElevationCharts == that.showElevationCharts;
    }

    @Override
    public final int hashCode() {
        // Folds the fields as (chartData*31 + user)*31 + flag, with a null user counting as 0;
        // e.g. chartData hash 2, no user and flag false give (62+0)*31 + 1237 = 3159.
        return Boolean.hashCode(this.showElevationCharts) + ((this.chartData.hashCode() * 31) + (this.user == null ? 0 : this.user.hashCode())) * 31;
    }
}
