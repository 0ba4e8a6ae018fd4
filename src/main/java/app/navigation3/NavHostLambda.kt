/*
 * Depending on which of three constructors created the instance, this either builds the app's
 * navigation routes, fills a lazy list with activity types, or forwards a float change. Each
 * constructor packs its arguments into the same nine untyped slots and fixes kind. invoke then
 * casts the slots back to the types its branch expects, so the slot names only fit kind 0. For
 * kind 0, invoke takes a u_2 builder, creates six nested builders for the menu-level screens and
 * appends their b() results to graph.h. It then hands every detail, trip, log and utility route to
 * p.h or p.g on the outer builder. Screens reach other screens through the one shared navigate
 * callback, wrapped in RouteNavigationLambda, NavigateLambda and similar helpers that are told
 * apart by kind numbers.
 */
package app.navigation3

import S2.B_2
import android.content.Context
import androidx.compose.runtime.W_2
import androidx.compose.runtime.Z
import androidx.compose.runtime.internal.a_2
import androidx.navigation.compose.p
import com.quanoria.android.apps.activitydetails.ActivityDetailsContent
import com.quanoria.android.apps.corelocation.PermissionsHandler
import com.quanoria.android.apps.tracker.dataaccount.ScopedAccountRepository
import com.quanoria.android.apps.uitrip.ActivityTypes
import com.quanoria.android.apps.uitrip.`ActivityTypeSelectSheetKt$ActivityTypeSelectSheet$lambda$31$lambda$30$lambda$29$lambda$28$$inlined$items$default$1`
import com.quanoria.android.apps.uitrip.`ActivityTypeSelectSheetKt$ActivityTypeSelectSheet$lambda$31$lambda$30$lambda$29$lambda$28$$inlined$items$default$3`
import com.quanoria.android.apps.uitrip.`ActivityTypeSelectSheetKt$ActivityTypeSelectSheet$lambda$31$lambda$30$lambda$29$lambda$28$$inlined$items$default$4`
import com.quanoria.android.apps.webcam.coredesignsystem.component.ComposableContent
import com.quanoria.android.apps.webcam.coredesignsystem.component.WebcamComponentsKt
import destinations.DestinationContent
import kotlin.jvm.internal.Ref
import main.MainDestinationContent
import ongoingtrip.OngoingTripContent
import screens.ScreenContent
import settings.SettingsDestinationContent
import spots.SpotsDestinationContent
import t.U0
import y1.F_2
import y1.u_2

/**
 * The primary constructor is private, so only the three secondary constructors below create
 * instances. That means kind is always 0, 1 or 2, and the else branch runs only for kind 2. Every
 * slot is typed Any? and is cast inside invoke, so the mapping between each constructor and its
 * branch must be kept in step by hand, or the casts throw ClassCastException.
 */
class NavHostLambda private constructor(
    @JvmField val kind: Int,
    @JvmField val primary: Any?,
    @JvmField val onShowNavMenu: Any?,
    @JvmField val onBackClick: Any?,
    @JvmField val onDismiss: Any?,
    @JvmField val onNavigateUp: Any?,
    @JvmField val onTripAction: Any?,
    @JvmField val accountRepository: Any?,
    @JvmField val navigator: Any?,
    @JvmField val context: Any?,
) : (Any?) -> Unit {
    // kind selects which body invoke runs; the fields hold different values per kind
    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // The incoming value is the outer builder; graph.f and graph.h are read from it
                // further down.
                val graph = value as u_2
                val mainAction = onNavigateUp as () -> Unit
                val navigate = navigator as (Any, Any) -> Unit
                // mainAction arrives through the onNavigateUp slot, where the kind 0 constructor
                // stores it.
                val mainMenuNavigation = MenuNavigationLambda(0, mainAction, navigate)
                val mainNavigation = NavigateLambda(0, navigate)
                val androidContext = context as Context
                // This branch uses each ContextLambda kind from 0 to 9 and each NavigateLambda
                // kind from 0 to 11 exactly once. All of them share the same Context and navigate
                // instances.
                val mainContextAction = ContextLambda(androidContext, 2)
                // Kind 7 builds an encoded camera_route exactly like kind 5, which the ongoing
                // trip screen uses.
                val openCameraFromMain = RouteNavigationLambda(7, navigate)
                val permissionsHandler = primary as PermissionsHandler
                val showNavMenu = onShowNavMenu as () -> Unit
                // All six menu-level builders below are created from this same provider.
                val provider = graph.f
                // Each menu-level builder gets a destination name first and a route name second.
                // The destination string is passed again to p.h right after, so both occurrences
                // must change together.
                val mainGraph = u_2(provider, "main_destination", "main_route")
                val mainContent = MainDestinationContent(
                    permissionsHandler,
                    openCameraFromMain,
                    mainMenuNavigation,
                    mainNavigation,
                    showNavMenu,
                    mainContextAction,
                )
                // The nested builder is passed here, not graph. Routes without brace placeholders
                // pass null, whereas parameterised routes further down pass an argument list.
                p.h(mainGraph, "main_destination", null, a_2(mainContent, true, 363871696), 254)
                // graph.h receives the b() results of the six nested builders in this order: main,
                // paddle spots, history, settings, ski resorts, park resorts.
                val destinations = graph.h
                // The cast assumes the nested u_2 is also an e9.a_2. b() is called only after p.h
                // has received that builder.
                destinations.add((mainGraph as e9.a_2).b())

                val paddleSpotsNavigation = NavigateLambda(6, navigate)
                val paddleSpotsContextAction = ContextLambda(androidContext, 6)
                val paddleSpotsGraph = u_2(provider, "paddle_spots_destination", "paddle_spots_route")
                val paddleSpotsContent =
                    SpotsDestinationContent(showNavMenu, paddleSpotsContextAction, paddleSpotsNavigation, 0)
                p.h(
                    paddleSpotsGraph,
                    "paddle_spots_destination",
                    null,
                    a_2(paddleSpotsContent, true, 1761986188),
                    254,
                )
                destinations.add((paddleSpotsGraph as e9.a_2).b())

                // History opens activity details with RouteNavigationLambda kind 9, which takes
                // the trip id as a String. The activity detail sub-screens use kinds 1 to 4, which
                // take a UUID.
                val openActivityDetails = RouteNavigationLambda(9, navigate)
                val historyContextAction = ContextLambda(androidContext, 7)
                val historyNavigation = NavigateLambda(7, navigate)
                val historyGraph = u_2(provider, "history_destination", "history_route")
                val historyContent =
                    ComposableContent(openActivityDetails, historyContextAction, showNavMenu, historyNavigation, 1)
                p.h(
                    historyGraph,
                    "history_destination",
                    null,
                    a_2(historyContent, true, 1673764201),
                    254,
                )
                destinations.add((historyGraph as e9.a_2).b())

                val settingsNavigation = NavigateLambda(8, navigate)
                val settingsOtherNavigation = NavigateLambda(9, navigate)
                val settingsContextAction = ContextLambda(androidContext, 8)
                val settingsLastNavigation = NavigateLambda(10, navigate)
                val settingsGraph = u_2(provider, "settings_destination", "settings_route")
                val settingsContent = SettingsDestinationContent(
                    showNavMenu,
                    settingsNavigation,
                    settingsOtherNavigation,
                    settingsContextAction,
                    settingsLastNavigation,
                )
                p.h(
                    settingsGraph,
                    "settings_destination",
                    null,
                    a_2(settingsContent, true, 2022450497),
                    254,
                )
                destinations.add((settingsGraph as e9.a_2).b())

                val skiResortsNavigation = NavigateLambda(11, navigate)
                val skiResortsContextAction = ContextLambda(androidContext, 9)
                val skiResortsGraph = u_2(provider, "ski_resorts_destination", "ski_resorts_route")
                val skiResortsContent =
                    SpotsDestinationContent(showNavMenu, skiResortsNavigation, skiResortsContextAction, 1)
                p.h(
                    skiResortsGraph,
                    "ski_resorts_destination",
                    null,
                    a_2(skiResortsContent, true, -569947519),
                    254,
                )
                destinations.add((skiResortsGraph as e9.a_2).b())

                // Kind 0 turns a Long into a route that fits the {id} pattern below; for example,
                // 42 gives park_resort_details_route/42.
                val openParkResortDetails = RouteNavigationLambda(0, navigate)
                val parkResortsGraph = u_2(provider, "park_resorts_destination", "park_resorts_route")
                val parkResortsContent = DestinationContent(showNavMenu, openParkResortDetails, 3)
                p.h(
                    parkResortsGraph,
                    "park_resorts_destination",
                    null,
                    a_2(parkResortsContent, true, 1963391782),
                    254,
                )
                destinations.add((parkResortsGraph as e9.a_2).b())

                val parkResortDetailsContextAction = ContextLambda(androidContext, 0)
                // This callback is shared by nearly every screen from here on, so changing it
                // affects all of them. The exception is save_route, which uses onDismiss instead.
                val backClick = onBackClick as () -> Unit
                // Each route argument starts from a fresh U0().c cast to B_2, and L is set before
                // c() is called. id and tripPointId use F_2.f; tripId, photoPath, logId and
                // equipmentType use F_2.o; logIsOngoingId and isOn use F_2.l.
                val idBuilder = U0().c as B_2
                idBuilder.L = F_2.f
                // The name given to y1.f_2 is the same string as the {id} placeholder in the route
                // below, so rename both together.
                val parkResortDetailsArguments = listOf(y1.f_2("id", idBuilder.c()))
                val parkResortDetailsContent = DestinationContent(backClick, parkResortDetailsContextAction, 2)
                // Parameterised routes go to p.h with graph itself rather than a nested builder.
                p.h(
                    graph,
                    "park_resort_details_route/{id}",
                    parkResortDetailsArguments,
                    a_2(parkResortDetailsContent, true, 1841835631),
                    252,
                )

                // Only kind 0 stores a ScopedAccountRepository in this slot.
                val repository = accountRepository as ScopedAccountRepository
                val accountContent = DestinationContent(6, repository, backClick)
                // account_route goes through p.g instead of p.h, and so do camera_route and
                // web_panel_route further down.
                p.g(graph, "account_route", null, a_2(accountContent, true, 1965074252), 126)

                // Kinds 1 to 4 each take a trip UUID and build the charts, segments, quick rides
                // or map route registered below, in that order.
                val openCharts = RouteNavigationLambda(1, navigate)
                val openSegments = RouteNavigationLambda(2, navigate)
                val openQuickRides = RouteNavigationLambda(3, navigate)
                val openMap = RouteNavigationLambda(4, navigate)
                val activityDetailsTripNavigation = TripNavigationLambda(0, navigate)
                val activityDetailsContextAction = ContextLambda(androidContext, 1)
                val tripIdBuilder = U0().c as B_2
                tripIdBuilder.L = F_2.o
                val activityDetailsArguments = listOf(y1.f_2("tripId", tripIdBuilder.c()))
                val activityDetailsContent = ActivityDetailsContent(
                    backClick,
                    openCharts,
                    openSegments,
                    openQuickRides,
                    openMap,
                    activityDetailsTripNavigation,
                    activityDetailsContextAction,
                )
                p.h(
                    graph,
                    "activity_details_route/{tripId}",
                    activityDetailsArguments,
                    a_2(activityDetailsContent, true, 2134869037),
                    252,
                )

                val chartsTripIdBuilder = U0().c as B_2
                chartsTripIdBuilder.L = F_2.o
                val chartsArguments = listOf(y1.f_2("tripId", chartsTripIdBuilder.c()))
                val chartsContent = ScreenContent(3, backClick)
                p.h(
                    graph,
                    "activity_details_charts_route/{tripId}",
                    chartsArguments,
                    a_2(chartsContent, true, -731484800),
                    252,
                )

                val segmentsTripNavigation = TripNavigationLambda(1, navigate)
                val segmentsTripIdBuilder = U0().c as B_2
                segmentsTripIdBuilder.L = F_2.o
                val segmentsArguments = listOf(y1.f_2("tripId", segmentsTripIdBuilder.c()))
                val segmentsContent = DestinationContent(backClick, segmentsTripNavigation, 1)
                p.h(
                    graph,
                    "activity_details_segments_route/{tripId}",
                    segmentsArguments,
                    a_2(segmentsContent, true, -1775027699),
                    252,
                )

                val segmentDetailsContextAction = ContextLambda(androidContext, 3)
                val segmentTripIdBuilder = U0().c as B_2
                segmentTripIdBuilder.L = F_2.o
                val segmentTripIdArgument = y1.f_2("tripId", segmentTripIdBuilder.c())
                val tripPointIdBuilder = U0().c as B_2
                tripPointIdBuilder.L = F_2.f
                val tripPointIdArgument = y1.f_2("tripPointId", tripPointIdBuilder.c())
                // The two arguments are listed in the same order as the {tripId} and {tripPointId}
                // placeholders in the route.
                val segmentDetailsArguments = listOf(segmentTripIdArgument, tripPointIdArgument)
                val segmentDetailsContent = DestinationContent(backClick, segmentDetailsContextAction, 0)
                p.h(
                    graph,
                    "activity_details_segment_details_route/{tripId}/{tripPointId}",
                    segmentDetailsArguments,
                    a_2(segmentDetailsContent, true, -951716098),
                    252,
                )

                val quickRidesTripIdBuilder = U0().c as B_2
                quickRidesTripIdBuilder.L = F_2.o
                val quickRidesArguments = listOf(y1.f_2("tripId", quickRidesTripIdBuilder.c()))
                val quickRidesContent = ScreenContent(7, backClick)
                p.h(
                    graph,
                    "activity_details_quick_rides_route/{tripId}",
                    quickRidesArguments,
                    a_2(quickRidesContent, true, 211199509),
                    252,
                )

                val mapContextAction = ContextLambda(androidContext, 4)
                val mapTripIdBuilder = U0().c as B_2
                mapTripIdBuilder.L = F_2.o
                val mapArguments = listOf(y1.f_2("tripId", mapTripIdBuilder.c()))
                val mapContent = DestinationContent(backClick, mapContextAction, 7)
                p.h(
                    graph,
                    "activity_details_map_route/{tripId}",
                    mapArguments,
                    a_2(mapContent, true, -2074911253),
                    252,
                )

                // The ongoing trip screen reaches the camera through kind 5 and the equipment log
                // through kind 6.
                val openCameraFromTrip = RouteNavigationLambda(5, navigate)
                val ongoingTripAction = onTripAction as () -> Unit
                // BackActionLambda pairs the ongoingTripAction constructor argument, stored in
                // onTripAction, with the shared back callback.
                val ongoingTripBack = BackActionLambda(ongoingTripAction, backClick, 0)
                val ongoingTripNavigation = NavigateLambda(1, navigate)
                val ongoingTripContextAction = ContextLambda(androidContext, 5)
                val ongoingTripOtherNavigation = NavigateLambda(2, navigate)
                val ongoingTripThirdNavigation = NavigateLambda(3, navigate)
                val openEquipmentLog = RouteNavigationLambda(6, navigate)
                val ongoingTripLastNavigation = NavigateLambda(4, navigate)
                val ongoingTripContent = OngoingTripContent(
                    openCameraFromTrip,
                    ongoingTripBack,
                    ongoingTripNavigation,
                    ongoingTripContextAction,
                    ongoingTripOtherNavigation,
                    ongoingTripThirdNavigation,
                    openEquipmentLog,
                    ongoingTripLastNavigation,
                    permissionsHandler,
                )
                p.h(graph, "ongoing_trip_route", null, a_2(ongoingTripContent, true, -919919523), 254)

                val dismiss = onDismiss as () -> Unit
                // Instead of the back callback, save_route gets onDismiss together with the
                // permissions handler.
                val saveContent = DestinationContent(4, permissionsHandler, dismiss)
                p.h(graph, "save_route", null, a_2(saveContent, true, -588687968), 254)

                val photoPathBuilder = U0().c as B_2
                photoPathBuilder.L = F_2.o
                // RouteNavigationLambda kinds 5 and 7 pass the photo path through Uri.encode
                // first, so slashes in the path arrive as %2F and do not add route segments.
                val cameraArguments = listOf(y1.f_2("photoPath", photoPathBuilder.c()))
                val cameraContent = ScreenContent(1, backClick)
                p.g(
                    graph,
                    "camera_route/{photoPath}",
                    cameraArguments,
                    a_2(cameraContent, true, 741748350),
                    124,
                )

                val webPanelContent = ScreenContent(4, backClick)
                p.g(graph, "web_panel_route", null, a_2(webPanelContent, true, 1560912599), 126)

                val premiumContent = ScreenContent(0, backClick)
                p.h(graph, "premium_route", null, a_2(premiumContent, true, 1520819475), 254)

                val offlineMapContent = ScreenContent(5, backClick)
                p.h(graph, "offline_map_route", null, a_2(offlineMapContent, true, 89372490), 254)

                val openBoatLog = RouteNavigationLambda(8, navigate)
                val boatLogsTripIdBuilder = U0().c as B_2
                boatLogsTripIdBuilder.L = F_2.o
                val boatLogsArguments = listOf(y1.f_2("tripId", boatLogsTripIdBuilder.c()))
                val boatLogsContent = DestinationContent(backClick, openBoatLog, 8)
                // The {tripId} placeholder sits after a literal tripId= inside the segment, so a
                // matching string must repeat that prefix; for example, trip id abc gives
                // boat_logs_list_route/tripId=abc.
                p.h(
                    graph,
                    "boat_logs_list_route/tripId={tripId}",
                    boatLogsArguments,
                    a_2(boatLogsContent, true, 2088362914),
                    252,
                )

                val logIdBuilder = U0().c as B_2
                logIdBuilder.L = F_2.o
                val logIdArgument = y1.f_2("logId", logIdBuilder.c())
                val boatLogTripIdBuilder = U0().c as B_2
                boatLogTripIdBuilder.L = F_2.o
                val boatLogTripIdArgument = y1.f_2("tripId", boatLogTripIdBuilder.c())
                val logIsOngoingBuilder = U0().c as B_2
                logIsOngoingBuilder.L = F_2.l
                val logIsOngoingArgument = y1.f_2("logIsOngoingId", logIsOngoingBuilder.c())
                val equipmentTypeBuilder = U0().c as B_2
                equipmentTypeBuilder.L = F_2.o
                val equipmentTypeArgument = y1.f_2("equipmentType", equipmentTypeBuilder.c())
                val isOnBuilder = U0().c as B_2
                isOnBuilder.L = F_2.l
                val isOnArgument = y1.f_2("isOn", isOnBuilder.c())
                // There are five arguments for the five placeholders in the route below. The route
                // key isOngoing carries the placeholder {logIsOngoingId}, which is the name used
                // in the argument list.
                val boatLogArguments = listOf(
                    logIdArgument,
                    boatLogTripIdArgument,
                    logIsOngoingArgument,
                    equipmentTypeArgument,
                    isOnArgument,
                )
                val boatLogContent = ScreenContent(6, backClick)
                // The concatenation forms a single segment of key=value pairs joined by &.
                p.h(
                    graph,
                    "boat_log_route/" +
                        "logId={logId}&" +
                        "isOngoing={logIsOngoingId}&" +
                        "tripId={tripId}&equipmentType={equipmentType}&" +
                        "isOn={isOn}",
                    boatLogArguments,
                    a_2(boatLogContent, true, 385390383),
                    252,
                )

                val additionalDevicesNavigation = NavigateLambda(5, navigate)
                val additionalDevicesContent = DestinationContent(5, additionalDevicesNavigation, backClick)
                p.h(
                    graph,
                    "additional_devices_route",
                    null,
                    a_2(additionalDevicesContent, true, -1761444480),
                    254,
                )

                val cadenceAndSpeedContent = ScreenContent(2, backClick)
                p.h(
                    graph,
                    "cadence_and_speed_route",
                    null,
                    a_2(cadenceAndSpeedContent, true, -1880545185),
                    254,
                )
            }

            1 -> {
                // Kind 1 gets a lazy list scope and passes one item per entry of
                // ActivityTypes.all. The size is read at call time, so an empty list passes 0 and
                // five types pass 5.
                val lazyListScope = value as androidx.compose.foundation.lazy.l_2
                val defaultContentType =
                    `ActivityTypeSelectSheetKt$ActivityTypeSelectSheet$lambda$31$lambda$30$lambda$29$lambda$28$$inlined$items$default$1`.INSTANCE
                val activityTypes = ActivityTypes.all
                val size = activityTypes.size
                // The content-type lambda receives the same list as the item content below, so
                // both see the same entries.
                val contentType =
                    `ActivityTypeSelectSheetKt$ActivityTypeSelectSheet$lambda$31$lambda$30$lambda$29$lambda$28$$inlined$items$default$3`(
                        defaultContentType,
                        activityTypes,
                    )
                // Kind 1 stores its values out of slot order. onDismiss holds the scope,
                // onNavigateUp the selection reference, onTripAction and accountRepository the two
                // Z states, navigator the W_2 state, onBackClick onSelect, and onShowNavMenu
                // onDone.
                val scope = onDismiss as Oa.d_2
                val selectionRef = onNavigateUp as Ref.ObjectRef<*>
                val firstState = onTripAction as Z
                val valueState = navigator as W_2
                val androidContext = context as Context
                val onSelect = onBackClick as (Any?) -> Unit
                val onDone = onShowNavMenu as () -> Unit
                val secondState = accountRepository as Z
                // After the list, the arguments follow the kind 1 constructor's parameter order:
                // onSelect, scope, selectionRef, onDone, firstState, secondState, valueState,
                // context.
                val itemContent =
                    `ActivityTypeSelectSheetKt$ActivityTypeSelectSheet$lambda$31$lambda$30$lambda$29$lambda$28$$inlined$items$default$4`(
                        activityTypes,
                        onSelect,
                        scope,
                        selectionRef,
                        onDone,
                        firstState,
                        secondState,
                        valueState,
                        androidContext,
                    )
                // The count, null, the content-type lambda and this wrapped content go to s on the
                // scope cast to g_2. The incoming scope must therefore be both l_2 and g_2.
                val composableItemContent = a_2(itemContent, true, -632812321)
                (lazyListScope as androidx.compose.foundation.lazy.g_2).s(
                    size,
                    null,
                    contentType,
                    composableItemContent,
                )
            }

            else -> {
                // Only kind 2 reaches this branch. The value must be a boxed Float; a Double such
                // as 0.5 throws ClassCastException at this cast.
                val floatValue = value as Float
                val scope = primary as Oa.d_2
                val resultRef = context as Ref.ObjectRef<*>
                // The values go to onValueChange in the kind 2 constructor's parameter order,
                // scope first and the float last. Adding a parameter therefore means updating the
                // constructor, its slot mapping and this call together.
                WebcamComponentsKt.onValueChange(
                    scope,
                    onShowNavMenu as Z,
                    onBackClick as W_2,
                    onDismiss as Z,
                    onNavigateUp as C0.b_2,
                    onTripAction as Z,
                    accountRepository as Z,
                    navigator as Z,
                    resultRef,
                    floatValue,
                )
            }
        }
    }

    /**
     * mainAction is stored in onNavigateUp and ongoingTripAction in onTripAction. The kind 0
     * branch reads them back from those slots.
     */
    constructor(
        permissionsHandler: PermissionsHandler,
        onShowNavMenu: () -> Unit,
        onBackClick: () -> Unit,
        scopedAccountRepository: ScopedAccountRepository,
        onDismiss: () -> Unit,
        mainAction: () -> Unit,
        navigate: (Any, Any) -> Unit,
        context: Context,
        ongoingTripAction: () -> Unit,
    ) : this(
        kind = 0,
        primary = permissionsHandler,
        onShowNavMenu = onShowNavMenu,
        onBackClick = onBackClick,
        onDismiss = onDismiss,
        onNavigateUp = mainAction,
        onTripAction = ongoingTripAction,
        accountRepository = scopedAccountRepository,
        navigator = navigate,
        context = context,
    )

    /**
     * Kind 2 fills the slots in parameter order, from primary through context; the slot names
     * carry no meaning here.
     */
    constructor(
        scope: Oa.d_2,
        firstState: Z,
        valueState: W_2,
        secondState: Z,
        controller: C0.b_2,
        thirdState: Z,
        fourthState: Z,
        fifthState: Z,
        resultRef: Ref.ObjectRef<*>,
    ) : this(
        kind = 2,
        primary = scope,
        onShowNavMenu = firstState,
        onBackClick = valueState,
        onDismiss = secondState,
        onNavigateUp = controller,
        onTripAction = thirdState,
        accountRepository = fourthState,
        navigator = fifthState,
        context = resultRef,
    )

    /**
     * primary is filled with ActivityTypes.all. The remaining parameters are spread across the
     * slots out of order, as listed in the kind 1 branch.
     */
    constructor(
        onSelect: (Any?) -> Unit,
        scope: Oa.d_2,
        selectionRef: Ref.ObjectRef<*>,
        onDone: () -> Unit,
        firstState: Z,
        secondState: Z,
        valueState: W_2,
        context: Context,
    ) : this(
        kind = 1,
        primary = ActivityTypes.all,
        onShowNavMenu = onDone,
        onBackClick = onSelect,
        onDismiss = scope,
        onNavigateUp = selectionRef,
        onTripAction = firstState,
        accountRepository = secondState,
        navigator = valueState,
        context = context,
    )
}
