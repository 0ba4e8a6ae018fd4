package tabs;

import android.content.Context;

import kotlin.jvm.functions.Function0;

/** Creates the shell's navigation controller (rememberNavController's initial value); kind 11 is the only one the shell builds. */
public final class NavControllerFactory implements Function0 {
    public final Context context;
    public final int kind;

    public NavControllerFactory(Context context, int kind) {
        this.context = context;
        this.kind = kind;
    }

    @Override
    public Object invoke() {
        return androidx.navigation.compose.p.i(context);
    }
}
