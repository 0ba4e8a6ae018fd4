package com.quanoria.android.apps.recommendation.lib.android.more

import kotlinx.serialization.Serializable

/** The more-apps list as the maker's service sends it (JSON); more/Companion gives its serializer. */
@Serializable
class MoreAppsRemoteModel(val apps: List<AppInfo>)
