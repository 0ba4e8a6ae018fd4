package com.quanoria.android.apps.webcam.coredesignsystem.component

import androidx.compose.runtime.Composer
import androidx.compose.runtime.j_2
import androidx.compose.ui.p
import icons.AppIcons

/**
 * The icon top bar as the compiled screens call it (composer and changed words passed in): the
 * icon button runs onClick. The callers pass null (false) for the other parameters, which R8 left
 * unnamed.
 */
fun IconTitleTopBar(
    label: String,
    icon: androidx.compose.ui.graphics.vector.f_2,
    modifier: p?,
    subtitle: String?,
    unused4: Boolean,
    description: String?,
    colors: androidx.compose.material3.a1_2?,
    unused7: Any?,
    unused8: Any?,
    onClick: () -> Unit,
    onTitleClick: (() -> Unit)?,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = ActionButtonKt.IconLabel(label, icon, modifier, subtitle, description, colors, onClick as s9.a_2, onTitleClick as s9.a_2?, composer as j_2, 0, if (modifier == null) 0x4 else 0)

/**
 * A titled top bar with the back button, as the compiled screens call it: the back button runs
 * onBackClick, the title runs onTitleClick when given. The callers pass null (false) for the other
 * parameters, which R8 left unnamed.
 */
fun TopBar(
    title: String,
    modifier: p?,
    subtitle: String?,
    onTitleClick: (() -> Unit)?,
    unused4: Any?,
    unused5: Any?,
    onBackClick: () -> Unit,
    unused7: Boolean,
    composer: Composer,
    changed: Int,
    changed1: Int,
    defaults: Int,
) = ActionButtonKt.IconLabel(title, AppIcons.navigationIcon, modifier, subtitle, null, null, onBackClick as s9.a_2, onTitleClick as s9.a_2?, composer as j_2, 0, if (modifier == null) 0x4 else 0)
