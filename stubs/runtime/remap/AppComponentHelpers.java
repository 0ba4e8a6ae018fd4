package remap;

import android.content.Context;
import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.navigation.NavHostController;
import androidx.navigation.compose.ComposeNavigator;
import androidx.navigation.compose.DialogNavigator;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;

import java.util.concurrent.TimeUnit;

import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.internal.Util;

/** Library members that the app's component and navigation call in a shape R8 made (stubs/mapping). */
public final class AppComponentHelpers {
    /** OkHttp's timeout check with R8's constant arguments: 10 of unit. */
    public static int checkDuration(TimeUnit unit) {
        return Util.checkDuration("timeout", 10, unit);
    }

    /** The client that the builder's fields describe (timeouts in milliseconds). */
    public static OkHttpClient client(OkHttpBuilderState state) {
        OkHttpClient.Builder builder = new OkHttpClient.Builder()
                .connectTimeout(state.r, TimeUnit.MILLISECONDS)
                .writeTimeout(state.s, TimeUnit.MILLISECONDS)
                .readTimeout(state.t, TimeUnit.MILLISECONDS);
        for (Object interceptor : state.c) builder.addInterceptor((Interceptor) interceptor);
        for (Object interceptor : state.d) builder.addNetworkInterceptor((Interceptor) interceptor);
        return builder.build();
    }

    /** RoomDatabase.Builder.addMigrations with one migration. */
    @SuppressWarnings("rawtypes")
    public static RoomDatabase.Builder addMigration(RoomDatabase.Builder builder, Migration migration) {
        return builder.addMigrations(migration);
    }

    /** The controller that navigation-compose's rememberNavController creates. */
    public static NavHostController navController(Context context) {
        NavHostController controller = new NavHostController(context);
        controller.getNavigatorProvider().addNavigator(new ComposeNavigator());
        controller.getNavigatorProvider().addNavigator(new DialogNavigator());
        return controller;
    }

    /** androidx.core's runnable that shows the soft keyboard for view (kind 0). */
    public static Runnable showSoftInput(View view, int kind) {
        return () -> ((InputMethodManager) view.getContext().getSystemService(Context.INPUT_METHOD_SERVICE))
                .showSoftInput(view, 0);
    }

    /** The activity-result contract R8's merged contract class builds for kind: 3 picks a picture (PickVisualMedia). */
    public static androidx.activity.result.contract.ActivityResultContract<?, ?> activityResultContract(int kind) {
        // kind 3: the profile picture; kind 8: the ongoing trip's photo for the camera screen.
        if (kind == 3 || kind == 8) return new androidx.activity.result.contract.ActivityResultContracts.PickVisualMedia();
        throw new IllegalArgumentException("No activity-result contract of kind " + kind);
    }
}
