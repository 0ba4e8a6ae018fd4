/*
 * Holds a two-argument register callback. When invoked, it passes that callback one fixed
 * destination object and a route string chosen by kind. Kinds 0, 6, 7, 8 and any value outside
 * 0-10 send AccountDestination with account_route. Kind 1 sends SaveDestination, kinds 2 and 3
 * send the boat log LIST and ENTRY destinations, kinds 4 and 5 send CADENCE_AND_SPEED, kind 9
 * sends the offline map and kind 10 sends ADDITIONAL_DEVICES. Every path returns
 * UnitValue.INSTANCE and ignores whatever register returns.
 */
package app.navigation3;

import account.AccountDestination;

import boatlog.BoatLogDestination;

import devices.DeviceDestination;

import functions.Action;
import functions.BiAction;

import offlinemap.OfflineMapDestination;

import save.SaveDestination;

public final class RouteRegistration implements Action {
    public final int kind;
    /**
     * Called exactly once per invoke, with the destination first and the route string second.
     */
    public final BiAction register;

    public RouteRegistration(int kind, BiAction register) {
        this.kind = kind;
        this.register = register;
    }

    @Override
    public final Object invoke() {
        switch (this.kind) {
            case 0:
                AccountDestination target = AccountDestination.INSTANCE;
                this.register.invoke(target, "account_route");
                return coroutine.UnitValue.INSTANCE;
            case 1:
                SaveDestination target2 = SaveDestination.INSTANCE;
                this.register.invoke(target2, "save_route");
                return coroutine.UnitValue.INSTANCE;
            case 2:
                BoatLogDestination target3 = BoatLogDestination.LIST;
                // concat produces the route "boat_logs_list_route/tripId=-", which is built fresh
                // on each call.
                String route = "boat_logs_list_route/tripId=".concat("-");
                this.register.invoke(target3, route);
                return coroutine.UnitValue.INSTANCE;
            case 3:
                BoatLogDestination target4 = BoatLogDestination.ENTRY;
                // BoatLogDestination.createRoute builds this route from three "-" strings and the
                // flags true and false. That method decides the resulting format.
                String route2 = BoatLogDestination.createRoute("-", true, "-", "-", false);
                this.register.invoke(target4, route2);
                return coroutine.UnitValue.INSTANCE;
            case 4:
                DeviceDestination target5 = DeviceDestination.CADENCE_AND_SPEED;
                this.register.invoke(target5, "cadence_and_speed_route");
                return coroutine.UnitValue.INSTANCE;
            case 5:
                DeviceDestination target6 = DeviceDestination.CADENCE_AND_SPEED;
                this.register.invoke(target6, "cadence_and_speed_route");
                return coroutine.UnitValue.INSTANCE;
            case 6:
                AccountDestination target7 = AccountDestination.INSTANCE;
                this.register.invoke(target7, "account_route");
                return coroutine.UnitValue.INSTANCE;
            case 7:
                AccountDestination target8 = AccountDestination.INSTANCE;
                this.register.invoke(target8, "account_route");
                return coroutine.UnitValue.INSTANCE;
            case 8:
                AccountDestination target9 = AccountDestination.INSTANCE;
                this.register.invoke(target9, "account_route");
                return coroutine.UnitValue.INSTANCE;
            case 9:
                OfflineMapDestination target10 = OfflineMapDestination.INSTANCE;
                this.register.invoke(target10, "offline_map_route");
                return coroutine.UnitValue.INSTANCE;
            case 10:
                DeviceDestination target11 = DeviceDestination.ADDITIONAL_DEVICES;
                this.register.invoke(target11, "additional_devices_route");
                return coroutine.UnitValue.INSTANCE;
            default:
                AccountDestination target12 = AccountDestination.INSTANCE;
                this.register.invoke(target12, "account_route");
                return coroutine.UnitValue.INSTANCE;
        }
    }
}
