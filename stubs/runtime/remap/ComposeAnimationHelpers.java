package remap;

import androidx.compose.animation.core.KeyframesSpec;

/** Runtime helpers for animation members whose R8 form reorders the arguments (stubs/mapping/compose-animation.txt points the calls here). */
public final class ComposeAnimationHelpers {
    private ComposeAnimationHelpers() {}

    /** KeyframesSpecConfig.at(value, timeStamp), called as (timeStamp, value). */
    public static KeyframesSpec.KeyframeEntity<Object> keyframeAt(KeyframesSpec.KeyframesSpecConfig<Object> config, int timeStamp, Object value) {
        return config.at(value, timeStamp);
    }
}
