package appicons

/** The app's icons under the name the offline maps screen imports. */
typealias AppIcons = icons.AppIcons
