/*
 * Immutable value pairing activity map data and an account with an isBoat flag as one MapUiState
 * case; equals and hashCode both use all three fields.
 */
package com.quanoria.android.apps.activitydetailsmap;

import activitymap.ActivityMapData;

import accountmodel.Account;
import java.util.Objects;

public final class MapContentState implements MapUiState {
    public final ActivityMapData mapData;
    public final Account user;
    public final boolean isBoat;

    public MapContentState(ActivityMapData mapData, Account userProfile, boolean z) {
        this.mapData = mapData;
        this.user = userProfile;
        this.isBoat = z;
    }

    @Override
    public final String toString() {
        StringBuilder sb = new StringBuilder("Content(data=");
        sb.append(this.mapData);
        sb.append(", user=");
        sb.append(this.user);
        sb.append(", isBoat=");
        // The builder, the flag and ")" are passed to a_2.j, whose result is returned.
        return androidx.datastore.preferences.protobuf.a_2.j(sb, this.isBoat, ")");
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) return true;
        if (!(obj instanceof MapContentState)) return false;
        MapContentState that = (MapContentState) obj;
        return Objects.equals(mapData, that.mapData) && Objects.equals(user, that.user) && isBoat == that.isBoat;
    }

    @Override
    public final int hashCode() {
        // Computes (mapData*31 + user)*31 + Boolean hash, with a null user as 0; e.g. mapData hash
        // 1, user hash 3 and isBoat true give (31+3)*31 + 1231 = 2285.
        return Boolean.hashCode(this.isBoat) + ((this.mapData.hashCode() * 31) + (this.user == null ? 0 : this.user.hashCode())) * 31;
    }
}
