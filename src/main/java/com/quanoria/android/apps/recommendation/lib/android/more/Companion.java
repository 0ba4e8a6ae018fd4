/*
 * Supplies the serializer for the more-apps remote model by returning the shared
 * MoreAppsRemoteModelSerializer instance.
 */
package com.quanoria.android.apps.recommendation.lib.android.more;

import serialization.ModelSerializer;

public final class Companion {
    public final ModelSerializer serializer() {
        return MoreAppsRemoteModelSerializer.INSTANCE;
    }
}
