/*
 * Runs one of twelve branches chosen by kind, each using the stored Context. Kinds 0 to 9 record a
 * screen view. They hand the activity and a fixed screen name to trackScreen on the shared
 * LinearInterpolator.instance, and if the context is not a FragmentActivity they do nothing. Kind
 * 10 returns the result of StorageFiles.resolve for user_preferences.pb, and any other kind
 * returns p.i(context). The screen-view kinds always return UnitValue.INSTANCE, so only kind 10
 * and the default branch give callers a value that depends on the context.
 */
package app.navigation3;

import android.content.Context;

import androidx.fragment.app.FragmentActivity;
import androidx.navigation.compose.p;

import com.quanoria.android.apps.roomtrip.dao.LinearInterpolator;

import functions.Action;

import storage.StorageFiles;

public final class ScreenNavigation implements Action {
    /**
     * Picks the branch. Values 0-9 track a screen, 10 resolves the preferences file, and negatives
     * or values above 10 reach the default.
     */
    public final int kind;
    /**
     * Used as the activity for tracking, and also as the argument to the storage lookup and to
     * p.i.
     */
    public final Context context;

    public ScreenNavigation(Context context, int kind) {
        this.kind = kind;
        this.context = context;
    }

    @Override
    public final Object invoke() {
        // Cases 0-9 report a screen view, but only when hosted in a FragmentActivity.
        switch (this.kind) {
            case 0:
                Context context = this.context;
                FragmentActivity activity = null;

                // instanceof is also false for null. A null context therefore skips tracking and
                // returns normally instead of failing.
                if (context instanceof FragmentActivity) {
                    FragmentActivity candidate = (FragmentActivity) context;
                    activity = candidate;
                }

                if (activity != null) {
                    LinearInterpolator tracker = LinearInterpolator.instance;
                    // The tracker instance is checked only after a FragmentActivity has been
                    // found. If the instance is unset, the branch throws IllegalArgumentException
                    // with "Required value was null." instead of quietly skipping the report.
                    if (tracker == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Kind 0 sends the screen name ViewParkResorts. Cases 1-9 repeat the same
                    // activity check and tracker check, each with its own name.
                    tracker.trackScreen(activity, "ViewParkResorts");
                }
                // Returned whether or not a report was made, so a caller cannot tell a skipped
                // report from a sent one.
                return coroutine.UnitValue.INSTANCE;
            case 1:
                Context context2 = this.context;
                FragmentActivity activity2 = null;

                if (context2 instanceof FragmentActivity) {
                    FragmentActivity candidate = (FragmentActivity) context2;
                    activity2 = candidate;
                }

                if (activity2 != null) {
                    LinearInterpolator tracker = LinearInterpolator.instance;
                    if (tracker == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    tracker.trackScreen(activity2, "ViewActivityDetails");
                }
                return coroutine.UnitValue.INSTANCE;
            case 2:
                Context context3 = this.context;
                FragmentActivity activity3 = null;

                if (context3 instanceof FragmentActivity) {
                    FragmentActivity candidate = (FragmentActivity) context3;
                    activity3 = candidate;
                }

                if (activity3 != null) {
                    LinearInterpolator tracker = LinearInterpolator.instance;
                    if (tracker == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    tracker.trackScreen(activity3, "ViewMain");
                }
                return coroutine.UnitValue.INSTANCE;
            case 3:
                Context context4 = this.context;
                FragmentActivity activity4 = null;

                if (context4 instanceof FragmentActivity) {
                    FragmentActivity candidate = (FragmentActivity) context4;
                    activity4 = candidate;
                }

                if (activity4 != null) {
                    LinearInterpolator tracker = LinearInterpolator.instance;
                    if (tracker == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Kind 3 reuses the same activity and tracker checks as the cases above,
                    // changing only the screen name passed on.
                    tracker.trackScreen(activity4, "ViewActivityDetailsSegmentDetails");
                }
                return coroutine.UnitValue.INSTANCE;
            case 4:
                Context context5 = this.context;
                FragmentActivity activity5 = null;

                if (context5 instanceof FragmentActivity) {
                    FragmentActivity candidate = (FragmentActivity) context5;
                    activity5 = candidate;
                }

                if (activity5 != null) {
                    LinearInterpolator tracker = LinearInterpolator.instance;
                    if (tracker == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    tracker.trackScreen(activity5, "ViewActivityDetailsMap");
                }
                return coroutine.UnitValue.INSTANCE;
            case 5:
                Context context6 = this.context;
                FragmentActivity activity6 = null;

                if (context6 instanceof FragmentActivity) {
                    FragmentActivity candidate = (FragmentActivity) context6;
                    activity6 = candidate;
                }

                if (activity6 != null) {
                    LinearInterpolator tracker = LinearInterpolator.instance;
                    if (tracker == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Kind 5 reports ViewOngoingTrip with the same checks. With a
                    // non-FragmentActivity context, the tracker is never looked up.
                    tracker.trackScreen(activity6, "ViewOngoingTrip");
                }
                return coroutine.UnitValue.INSTANCE;
            case 6:
                Context context7 = this.context;
                FragmentActivity activity7 = null;

                if (context7 instanceof FragmentActivity) {
                    FragmentActivity candidate = (FragmentActivity) context7;
                    activity7 = candidate;
                }

                if (activity7 != null) {
                    LinearInterpolator tracker = LinearInterpolator.instance;
                    if (tracker == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Kinds 6 and 7 both send ViewActivities with the same activity. The tracker
                    // receives identical arguments from either kind and cannot tell them apart.
                    tracker.trackScreen(activity7, "ViewActivities");
                }
                return coroutine.UnitValue.INSTANCE;
            case 7:
                Context context8 = this.context;
                FragmentActivity activity8 = null;

                if (context8 instanceof FragmentActivity) {
                    FragmentActivity candidate = (FragmentActivity) context8;
                    activity8 = candidate;
                }

                if (activity8 != null) {
                    LinearInterpolator tracker = LinearInterpolator.instance;
                    if (tracker == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    tracker.trackScreen(activity8, "ViewActivities");
                }
                return coroutine.UnitValue.INSTANCE;
            case 8:
                Context context9 = this.context;
                FragmentActivity activity9 = null;

                if (context9 instanceof FragmentActivity) {
                    FragmentActivity candidate = (FragmentActivity) context9;
                    activity9 = candidate;
                }

                if (activity9 != null) {
                    LinearInterpolator tracker = LinearInterpolator.instance;
                    if (tracker == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    // Kind 8 reports ViewSettings. An unset tracker still throws here whenever the
                    // context is a FragmentActivity.
                    tracker.trackScreen(activity9, "ViewSettings");
                }
                return coroutine.UnitValue.INSTANCE;
            case 9:
                Context context10 = this.context;
                FragmentActivity activity10 = null;

                if (context10 instanceof FragmentActivity) {
                    FragmentActivity candidate = (FragmentActivity) context10;
                    activity10 = candidate;
                }

                if (activity10 != null) {
                    LinearInterpolator tracker = LinearInterpolator.instance;
                    if (tracker == null) {
                        throw new IllegalArgumentException("Required value was null.");
                    }
                    tracker.trackScreen(activity10, "ViewSkiResorts");
                }
                return coroutine.UnitValue.INSTANCE;
            case 10:
                // Kind 10 tracks nothing. It returns whatever StorageFiles.resolve gives for this
                // context and the file name user_preferences.pb.
                return StorageFiles.resolve(this.context, "user_preferences.pb");
            default:
                // Any kind below 0 or above 10 returns p.i applied to the stored context.
                return p.i(this.context);
        }
    }
}
