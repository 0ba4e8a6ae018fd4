package com.quanoria.android.apps.settings;

import com.quanoria.android.apps.activities.ButtonLabelContent;

/** The audio cue distance sheet's labels: its first option ("None") and its close button. */
public final class SettingsComposables {
    public static final kotlin.jvm.functions.Function3 firstOptionContent = (kotlin.jvm.functions.Function3) (Object) new androidx.compose.runtime.internal.a_2(new ButtonLabelContent(15), false, 1575849967);
    public static final kotlin.jvm.functions.Function3 closeContent = (kotlin.jvm.functions.Function3) (Object) new androidx.compose.runtime.internal.a_2(new ButtonLabelContent(16), false, -1356954860);

    private SettingsComposables() {
    }
}
