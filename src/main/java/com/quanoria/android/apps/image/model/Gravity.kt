package com.quanoria.android.apps.image.model

/** Where a block of text sits on an image, top to bottom. */
enum class VerticalGravity { TOP, CENTER, BOTTOM }

/** Where each line of text starts on an image. */
enum class HorizontalGravity { LEADING }
