package com.quanoria.android.apps.recommendation.lib.android.more;

/** Compile-only stand-in for MoreAppsRemoteModel's plugin-generated serializer, MoreAppsRemoteModel.$serializer (mapping: kotlinx-serialization.txt). */
public abstract class MoreAppsRemoteModelSerializer implements serialization.ModelSerializer {
    public static MoreAppsRemoteModelSerializer INSTANCE;
}
