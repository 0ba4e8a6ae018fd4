package com.facebook.appevents.cloudbridge;

/** Compile-only stand-in for an R8 static merge (mapping: kotlin.txt): j = kotlin compareValues; a = the intro's pager page (app-statics.txt). */
public final class c_2 {
    public static int j(Comparable a, Comparable b) {
        throw new UnsupportedOperationException();
    }

    public static void a(androidx.compose.foundation.pager.PagerScope scope, int page, String rescueNumber, kotlin.jvm.functions.Function1 onBoatClick,
            kotlin.jvm.functions.Function0 onLogin, kotlin.jvm.functions.Function0 onSkip, kotlin.jvm.functions.Function0 onNext,
            kotlin.jvm.functions.Function0 onLastPage, kotlin.jvm.functions.Function1 onRescueNumber, boolean enabled,
            kotlin.jvm.functions.Function1 onPageChanged, androidx.compose.ui.Modifier modifier, androidx.compose.runtime.Composer composer, int changed, int defaults) {
        throw new UnsupportedOperationException();
    }

    /** colorResource(id), arguments as R8 left them (mapping: compose-ui.txt). */
    public static long i(androidx.compose.runtime.Composer composer, int id) { throw new UnsupportedOperationException(); }
}
