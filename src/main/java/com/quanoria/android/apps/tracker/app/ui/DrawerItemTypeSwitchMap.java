/*
 * Fills a public int array once, when the class is initialized, indexed by DrawerItemType ordinal:
 * eight constants get 1 through 8 and every other slot stays 0. Each store has its own try, so a
 * NoSuchFieldError for one constant leaves only that slot at 0 and the later stores still run.
 */
package com.quanoria.android.apps.tracker.app.ui;

// Maps each DrawerItemType ordinal to its switch case label.
public abstract class DrawerItemTypeSwitchMap {
    public static final int[] $SwitchMap$com$freemium$android$apps$tracker$app$ui$DrawerItemType;

    static {
        // The size comes from values() at run time, so every ordinal of the enum as loaded has a
        // slot, and any slot not assigned below reads 0.
        int[] mapping = new int[DrawerItemType.values().length];
        try {
            mapping[DrawerItemType.SETTINGS.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DrawerItemType.PREMIUM.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DrawerItemType.WEB_PANEL.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DrawerItemType.CONTACT_US.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DrawerItemType.SHOW_INTRO.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DrawerItemType.MORE_APPLICATIONS.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DrawerItemType.RATE_US.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            mapping[DrawerItemType.SHARE_WITH_FRIENDS.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        // The field is set only after all eight stores have been tried.
        $SwitchMap$com$freemium$android$apps$tracker$app$ui$DrawerItemType = mapping;
    }
}
