package com.quanoria.android.apps.ads.lib.android.blocker

/** The user-action blockers the ads library knows; DEFAULT is the one it starts with. */
enum class Blocker { DEFAULT }
