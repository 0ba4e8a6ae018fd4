/*
 * Holds an immutable navigation entry: a route, a destination string, selected and unselected
 * icons, and a text resource id. getRoute returns the route to satisfy RouteDestination. equals,
 * hashCode and toString each use all five fields in declaration order.
 */
package app.navigation3;

import app.dispatch.StringBuilderSupport;

import destinations.RouteDestination;

import icons.IconSpec;

public final class TopLevelDestination implements RouteDestination {
    public final String route;
    public final String destination;
    public final IconSpec selectedIcon;
    public final IconSpec unselectedIcon;
    public final int iconTextId;

    public TopLevelDestination(String route, String destination, IconSpec selectedIcon, IconSpec unselectedIcon, int iconTextId) {
        this.route = route;
        this.destination = destination;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
        this.iconTextId = iconTextId;
    }

    @Override
    public final String getRoute() {
        return this.route;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof TopLevelDestination)) {
            return false;
        }
        TopLevelDestination other = (TopLevelDestination) obj;
        // Requires route, destination and both icons to be non-null, since each is dereferenced
        // with no null check. A null field throws NullPointerException here.
        if (!this.route.equals(other.route)) {
            return false;
        }
        if (!this.destination.equals(other.destination)) {
            return false;
        }
        if (!this.selectedIcon.equals(other.selectedIcon)) {
            return false;
        }
        if (!this.unselectedIcon.equals(other.unselectedIcon)) {
            return false;
        }
        // The int id is compared last, by value, after the four object fields have matched.
        return this.iconTextId == other.iconTextId;
    }

    @Override
    public final int hashCode() {
        // Starts from route.hashCode() * 31. That value is then passed with destination and the
        // two icon ids through c_2.i and c_2.c, each with multiplier 31, and iconTextId's hash is
        // added at the end.
        int hash = this.route.hashCode() * 31;

        return Integer.hashCode(this.iconTextId) + androidx.compose.animation.c_2.c(this.unselectedIcon.id, androidx.compose.animation.c_2.c(this.selectedIcon.id, androidx.compose.animation.c_2.i(this.destination, hash, 31), 31), 31);
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder("TopLevelDestination(route=");
        builder.append(this.route);
        builder.append(", destination=");
        builder.append(this.destination);
        builder.append(", selectedIcon=");
        builder.append(this.selectedIcon);
        builder.append(", unselectedIcon=");
        builder.append(this.unselectedIcon);
        builder.append(", iconTextId=");
        return StringBuilderSupport.appendIntAndBuild(this.iconTextId, ")", builder);
    }
}
