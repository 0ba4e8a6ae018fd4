package com.quanoria.android.apps.tracker.app.ui

/** The side menu's actions, in the order the drawer lists them and its click handler picks them. */
enum class DrawerItemType { SETTINGS, PREMIUM, WEB_PANEL, CONTACT_US, SHOW_INTRO, MORE_APPLICATIONS, RATE_US, SHARE_WITH_FRIENDS }

/** One side menu row: its action, title and icon; [primary] marks the rows of the menu's first group. */
data class DrawerItem(@JvmField val type: DrawerItemType, val title: Int, val icon: Int, val primary: Boolean)
