package com.quanoria.android.apps.intro

/** The callback the app hands the recommendation library at start (kind 14). */
class IntroCallback(val kind: Int)
