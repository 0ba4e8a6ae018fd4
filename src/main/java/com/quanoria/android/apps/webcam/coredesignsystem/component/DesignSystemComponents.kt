@file:JvmName("DesignSystemComponents")

package com.quanoria.android.apps.webcam.coredesignsystem.component

import accountmodel.Account
import androidx.annotation.DrawableRes
import androidx.annotation.StringRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.gestures.snapping.rememberSnapFlingBehavior
import androidx.compose.foundation.horizontalScroll
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.icons.filled.MoreVert
import androidx.compose.material3.AlertDialog
import androidx.compose.material3.Card
import androidx.compose.material3.CenterAlignedTopAppBar
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.FilledIconButton
import androidx.compose.material3.FilterChip
import androidx.compose.material3.Icon
import androidx.compose.material3.IconButton
import androidx.compose.material3.IconButtonDefaults
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.LocalTextStyle
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.OutlinedTextField
import androidx.compose.material3.RadioButton
import androidx.compose.material3.SegmentedButton
import androidx.compose.material3.SegmentedButtonDefaults
import androidx.compose.material3.SingleChoiceSegmentedButtonRow
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.material3.TextButton
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarColors
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.getValue
import androidx.compose.runtime.j_2
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshotFlow
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.graphics.vector.rememberVectorPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.layout.onSizeChanged
import androidx.compose.ui.p
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import androidx.compose.ui.window.DialogProperties
import coil.compose.AsyncImage
import com.testtracker.coreui.R
import icons.AppIcons

/*
 * The design system's composables that the screens call in source form. The buttons go through
 * ActionButtonKt (written in Java for its callers that pass the composer), so a screen and a
 * compiled lambda draw the same button.
 */

/** A filled button with a bold label; ButtonStyle.WHITE gives the outlined one. */
@Composable
fun ActionButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier, style: ButtonStyle? = null) {
    val composer = currentComposer as Any as j_2
    if (style == ButtonStyle.WHITE) {
        ActionButtonKt.AltButton(text, onClick as s9.a_2, modifier as p, style, composer, 0)
    } else {
        ActionButtonKt.Button(text, onClick as s9.a_2, modifier as p, style, composer, 0)
    }
}

/** The text button as the compiled screens call it: defaults bit 0x4 leaves the modifier out. */
fun ActionButton(text: String, onClick: () -> Unit, modifier: p?, composer: j_2, changed: Int, defaults: Int) =
    ActionButtonKt.Button(text, onClick as s9.a_2, if (defaults and 0x4 != 0) null else modifier, null, composer, changed)

/** A primary button: the filled action button. */
@Composable
fun PrimaryButton(text: String, onClick: () -> Unit, modifier: Modifier = Modifier) = ActionButton(text, onClick, modifier)

/** A back or close icon from the app's drawables, its label read out as its description. */
@Composable
fun ActionButton(@DrawableRes icon: Int, @StringRes stringResId: Int, onClick: () -> Unit, modifier: Modifier = Modifier) {
    IconButton(onClick = onClick, modifier = modifier) {
        Icon(painterResource(icon), contentDescription = stringResource(stringResId))
    }
}

/** A small round button with an icon, as floating over a list or map. */
@Composable
fun ActionButton(
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    containerColor: Color = MaterialTheme.colorScheme.primary,
    contentColor: Color = MaterialTheme.colorScheme.onPrimary,
) = RoundIconButton(icon, onClick, modifier, true, contentColor, containerColor)

/** A round icon button whose arrow turns upside down while [isExpanded]. */
@Composable
fun ActionButton(
    icon: Painter,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    isExpanded: Boolean = false,
    contentColor: Color = MaterialTheme.colorScheme.onBackground,
    containerColor: Color = MaterialTheme.colorScheme.background,
) = RoundButton(icon, onClick, modifier, true, contentColor, containerColor, if (isExpanded) 180f else 0f)

/** A rounded panel that holds a section of a screen. */
@Composable
fun ActionButton(modifier: Modifier = Modifier, content: @Composable () -> Unit) = ActionPanel(modifier, content)

@Composable
fun RoundIconButton(
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentColor: Color = MaterialTheme.colorScheme.onBackground,
    containerColor: Color = MaterialTheme.colorScheme.background,
) = RoundButton(rememberVectorPainter(icon), onClick, modifier, enabled, contentColor, containerColor, 0f)

@Composable
fun ActionIconButton(
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentColor: Color = Color.Black,
    containerColor: Color = Color.White,
) = RoundIconButton(icon, onClick, modifier, enabled, contentColor, containerColor)

@Composable
fun IconActionButton(
    icon: ImageVector,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    contentColor: Color = MaterialTheme.colorScheme.onBackground,
    containerColor: Color = MaterialTheme.colorScheme.background,
) = RoundIconButton(icon, onClick, modifier, enabled, contentColor, containerColor)

@Composable
private fun RoundButton(icon: Painter, onClick: () -> Unit, modifier: Modifier, enabled: Boolean, contentColor: Color, containerColor: Color, rotation: Float) {
    FilledIconButton(
        onClick = onClick,
        modifier = modifier,
        enabled = enabled,
        colors = IconButtonDefaults.filledIconButtonColors(containerColor = containerColor, contentColor = contentColor),
    ) {
        Icon(icon, contentDescription = null, modifier = Modifier.rotate(rotation))
    }
}

/** A card that sets a block of content apart from the screen. */
@Composable
fun ContentCard(content: @Composable () -> Unit, modifier: Modifier = Modifier) {
    Card(modifier = modifier, shape = RoundedCornerShape(16.dp)) {
        Column(Modifier.padding(16.dp)) { content() }
    }
}

/** A rounded panel in the theme's surface colour. */
@Composable
fun ActionPanel(modifier: Modifier = Modifier, content: @Composable () -> Unit) {
    Surface(modifier = modifier, shape = RoundedCornerShape(16.dp), tonalElevation = 2.dp) {
        Column(Modifier.padding(16.dp)) { content() }
    }
}

/** The items in rows of [columns] cells of equal width, 8 dp apart; a short last row keeps its cells' width. */
@Composable
fun ItemsGrid(items: List<@Composable () -> Unit>, columns: Int, modifier: Modifier = Modifier) {
    Column(modifier, verticalArrangement = Arrangement.spacedBy(8.dp)) {
        items.chunked(columns).forEach { row ->
            Row(Modifier.fillMaxWidth(), horizontalArrangement = Arrangement.spacedBy(8.dp)) {
                row.forEach { item -> Column(Modifier.weight(1f)) { item() } }
                repeat(columns - row.size) { Spacer(Modifier.weight(1f)) }
            }
        }
    }
}

/**
 * A dialog that asks before an action, shown while [visible]; its confirm button bears the title. Confirming runs [onConfirm];
 * cancelling runs [onCancel], then [onDismiss]; tapping outside or back runs [onDismiss], or
 * [onCancel] when there is none.
 */
@Composable
fun ConfirmationDialog(
    title: String,
    message: String,
    visible: Boolean,
    onConfirm: () -> Unit,
    onCancel: () -> Unit,
    onDismiss: (() -> Unit)? = null,
) {
    if (!visible) return
    AlertDialog(
        onDismissRequest = onDismiss ?: onCancel,
        title = { Text(title) },
        text = { Text(message) },
        confirmButton = { TextButton(onClick = onConfirm) { Text(title) } },
        dismissButton = {
            TextButton(onClick = { onCancel(); onDismiss?.invoke() }) { Text(stringResource(R.string.cancel)) }
        },
    )
}

/** The grid of the save screen: the same grid as [ItemsGrid]. */
@Composable
fun ComposableGrid(items: List<@Composable () -> Unit>, columns: Int, modifier: Modifier = Modifier) = ItemsGrid(items, columns, modifier)

/** A spinning progress circle in the primary colour. */
@Composable
fun LoadingIndicator(modifier: Modifier?) = CircularProgressIndicator(modifier ?: Modifier)

/** Whether the screen is a tablet's: at least 600 dp on its short side. */
@Composable
fun isTablet(): Boolean = LocalConfiguration.current.smallestScreenWidthDp >= 600

/** Whether the screen is large: at least 840 dp wide, or a tablet. */
@Composable
fun isLargeScreen(): Boolean = LocalConfiguration.current.screenWidthDp >= 840 || isTablet()

/** A length in pixels as dp at the screen's density. */
@Composable
fun pxToDp(px: Int): Dp = with(LocalDensity.current) { px.toDp() }

/**
 * A dialog with one text field, shown while [visible]: [initial] fills the field and [hint]
 * labels it. Confirming hands the text to [onConfirm], then dismisses; cancelling dismisses.
 */
@Composable
fun InputDialog(
    title: String,
    initial: String,
    hint: String,
    confirmLabel: String,
    cancelLabel: String,
    visible: Boolean,
    onConfirm: (String) -> Unit,
    onDismiss: () -> Unit,
) {
    if (!visible) return
    var text by remember { mutableStateOf(initial) }
    AlertDialog(
        onDismissRequest = onDismiss,
        title = { Text(title) },
        text = { OutlinedTextField(text, { text = it }, label = if (hint.isEmpty()) null else ({ Text(hint) }), singleLine = true) },
        confirmButton = { TextButton(onClick = { onConfirm(text); onDismiss() }) { Text(confirmLabel) } },
        dismissButton = { TextButton(onClick = onDismiss) { Text(cancelLabel) } },
    )
}

/** A title over a smaller subtitle (left out when empty), as in a list's rows. */
@JvmName("titleWithSubtitle")
@Composable
fun TitleWithSubtitle(title: String, subtitle: String?, modifier: Modifier) {
    Column(modifier) {
        Text(title, style = MaterialTheme.typography.titleMedium)
        if (!subtitle.isNullOrEmpty()) Text(subtitle, style = MaterialTheme.typography.bodySmall)
    }
}

/**
 * A row to pick from a list: a radio button that shows whether it is selected, the title over the
 * subtitle, and an icon button for each further action (open, then remove). A tap on the row picks it.
 */
@JvmName("selectableRow")
@Composable
fun SelectableRow(title: String, subtitle: String?, selected: Boolean, onSelect: () -> Unit, onOpen: () -> Unit, onRemove: (() -> Unit)?) {
    Row(Modifier.fillMaxWidth().selectable(selected, onClick = onSelect), verticalAlignment = Alignment.CenterVertically) {
        RadioButton(selected, onClick = null)
        TitleWithSubtitle(title, subtitle, Modifier.weight(1f))
        IconButton(onOpen) { Icon(AppIcons.ChevronRight, contentDescription = null) }
        if (onRemove != null) IconButton(onRemove) { Icon(AppIcons.Close, contentDescription = null) }
    }
}

/** A field that shows a value and runs onClick when tapped (a picker opens); read-only ones are shown dimmed. */
@JvmName("valueField")
@Composable
fun ValueField(text: String, enabled: Boolean, onClick: () -> Unit, modifier: Modifier, readOnly: Boolean) {
    Surface(modifier.clickable(enabled = enabled, onClick = onClick), shape = RoundedCornerShape(8.dp), border = BorderStroke(1.dp, MaterialTheme.colorScheme.outline)) {
        Text(
            text,
            Modifier.fillMaxWidth().padding(16.dp),
            color = if (readOnly || !enabled) MaterialTheme.colorScheme.onSurfaceVariant else MaterialTheme.colorScheme.onSurface,
        )
    }
}

/** Content (an expand/collapse icon) turned by rotation degrees, dimmed when not enabled. */
@JvmName("rotatedToggle")
@Composable
fun RotatedToggle(content: @Composable () -> Unit, modifier: Modifier, enabled: Boolean, rotation: Float) {
    Box(modifier.rotate(rotation).alpha(if (enabled) 1f else 0.38f)) { content() }
}

/** A top bar: the icon button (back) runs onClick; the title over the subtitle runs onTitleClick when given. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("iconTitleTopBar")
@Composable
fun IconTitleTopBar(
    label: String,
    icon: ImageVector,
    modifier: Modifier,
    subtitle: String?,
    description: String?,
    colors: TopAppBarColors?,
    onClick: () -> Unit,
    onTitleClick: (() -> Unit)?,
) {
    TopAppBar(
        title = { TitleWithSubtitle(label, subtitle, if (onTitleClick == null) Modifier else Modifier.clickable(onClick = onTitleClick)) },
        modifier = modifier,
        navigationIcon = { IconButton(onClick) { Icon(icon, contentDescription = description) } },
        colors = colors ?: TopAppBarDefaults.topAppBarColors(),
    )
}

/** A short label in the theme's label style. */
@JvmName("labelText")
@Composable
fun LabelText(text: String, modifier: Modifier) = Text(text, modifier, style = MaterialTheme.typography.labelLarge)

/** A round picture loaded from its address (a profile photo). */
@JvmName("itemImage")
@Composable
fun ItemImage(url: String?, modifier: Modifier) =
    AsyncImage(model = url, contentDescription = null, modifier = modifier.clip(CircleShape), contentScale = ContentScale.Crop)

/**
 * A screen's top bar: the back button (when onBack is given), the profile's picture and name (when
 * there is a profile; a tap runs onProfileClick), an icon button for each action (its icon, a
 * Painter, and what a tap runs) and the more button (when onMore is given). centered puts the title
 * in the middle; colors null: the theme's top bar colours.
 */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("actionBar")
@Composable
fun ActionBar(
    profile: Account?,
    actions: List<*>,
    modifier: Modifier,
    colors: TopAppBarColors?,
    onProfileClick: (() -> Unit)?,
    onMore: (() -> Unit)?,
    onBack: (() -> Unit)?,
    centered: Boolean,
) = ActionBar(profile, modifier, colors, onProfileClick, onMore, onBack, centered) {
    for (action in actions) {
        val (icon, onClick) = action as Pair<*, *>
        @Suppress("UNCHECKED_CAST")
        IconButton(onClick as () -> Unit) { Icon(icon as Painter, contentDescription = null) }
    }
}

/** One icon button of a top bar's actions for [icon]: drawn in the primary colour while [selected], a tap runs onClick. */
@JvmName("painterAction")
fun PainterAction(icon: Painter, selected: Boolean, onClick: () -> Unit): @Composable RowScope.() -> Unit = {
    IconButton(onClick) {
        Icon(icon, contentDescription = null, tint = if (selected) MaterialTheme.colorScheme.primary else LocalContentColor.current)
    }
}

/** The top bar of [ActionBar] with the caller's own [actions] before the more button. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("actionBar")
@Composable
fun ActionBar(
    profile: Account?,
    modifier: Modifier,
    colors: TopAppBarColors?,
    onProfileClick: (() -> Unit)?,
    onMore: (() -> Unit)?,
    onBack: (() -> Unit)?,
    centered: Boolean,
    actions: @Composable RowScope.() -> Unit,
) {
    val title: @Composable () -> Unit = {
        if (profile != null) {
            Row(Modifier.clickable(enabled = onProfileClick != null) { onProfileClick?.invoke() }, verticalAlignment = Alignment.CenterVertically) {
                ItemImage(profile.imageUrl, Modifier.size(32.dp))
                Text(profile.label(), Modifier.padding(start = 8.dp))
            }
        }
    }
    val navigation: @Composable () -> Unit = {
        if (onBack != null) IconButton(onBack) { Icon(Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null) }
    }
    val buttons: @Composable RowScope.() -> Unit = {
        actions()
        if (onMore != null) IconButton(onMore) { Icon(Icons.Filled.MoreVert, contentDescription = null) }
    }
    val barColors = colors ?: TopAppBarDefaults.topAppBarColors()
    if (centered) {
        CenterAlignedTopAppBar(title, modifier, navigation, buttons, colors = barColors)
    } else {
        TopAppBar(title, modifier, navigation, buttons, colors = barColors)
    }
}

/** Buttons side by side, one for each item (its text), the selected one marked; a tap runs onClick with the item's index. */
@OptIn(ExperimentalMaterial3Api::class)
@JvmName("buttonGroup")
@Composable
fun ButtonGroup(selected: Int, items: List<*>, onClick: (Int) -> Unit, modifier: Modifier, enabled: Boolean) {
    SingleChoiceSegmentedButtonRow(modifier) {
        items.forEachIndexed { index, item ->
            SegmentedButton(index == selected, { onClick(index) }, SegmentedButtonDefaults.itemShape(index, items.size), enabled = enabled) {
                Text(item.toString())
            }
        }
    }
}

/**
 * A wheel of texts, visibleCount rows high, that starts at startIndex: the item in the middle row
 * is the picked one (drawn in selectedStyle over a band of bandColor, a packed Color) and its text
 * goes to state.textState as the wheel turns; a fling stops on a row.
 */
@JvmName("wheelPicker")
@Composable
fun WheelPicker(items: List<String>, state: WheelItemState, modifier: Modifier, startIndex: Int, visibleCount: Int, textStyle: TextStyle?, selectedStyle: TextStyle?, bandColor: Long) {
    val listState = rememberLazyListState(startIndex)
    val rowHeight = 40.dp
    LaunchedEffect(listState, items) {
        snapshotFlow { listState.firstVisibleItemIndex }.collect { index -> items.getOrNull(index)?.let { state.textState.value = it } }
    }
    Box(modifier.height(rowHeight * visibleCount), contentAlignment = Alignment.Center) {
        Box(Modifier.fillMaxWidth().height(rowHeight).background(Color(bandColor.toULong())))
        LazyColumn(
            state = listState,
            contentPadding = PaddingValues(vertical = rowHeight * (visibleCount / 2)),
            flingBehavior = rememberSnapFlingBehavior(listState),
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
            itemsIndexed(items) { index, item ->
                Box(Modifier.height(rowHeight), contentAlignment = Alignment.Center) {
                    Text(item, style = (if (index == listState.firstVisibleItemIndex) selectedStyle else textStyle) ?: LocalTextStyle.current)
                }
            }
        }
    }
}

/** Slots laid out in a grid of the given number of columns (ItemsGrid under the name the details screens use). */
@Composable
fun ActionList(items: List<@Composable () -> Unit>, columns: Int, modifier: Modifier = Modifier) = ItemsGrid(items, columns, modifier)

/** A text that acts: a text button with the text in the primary colour. */
@Composable
fun ActionText(text: String, onClick: () -> Unit, modifier: Modifier?) {
    TextButton(onClick, modifier ?: Modifier) { Text(text) }
}

/** Content shown over the whole screen, above the screen's own content, until its caller stops composing it. */
@Composable
fun ActionOverlay(content: @Composable () -> Unit) {
    Dialog(onDismissRequest = {}, properties = DialogProperties(usePlatformDefaultWidth = false)) { content() }
}

/** A panel at the bottom: its handle over its content; onHeightChanged gets the panel's height in pixels whenever it changes. */
@Composable
fun BottomPanel(handle: @Composable () -> Unit, content: @Composable () -> Unit, onHeightChanged: (Float) -> Unit) {
    Column(
        Modifier.fillMaxWidth().onSizeChanged { onHeightChanged(it.height.toFloat()) },
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        handle()
        content()
    }
}

/**
 * A row of choices, one button for each item, the selected one filled: a tap runs onSelect with the
 * item's index. scrollable lets the row scroll sideways, starting initialScroll pixels in; spacing is
 * the gap between buttons in dp.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ActionButtonRow(items: List<String>, selected: Int, scrollable: Boolean, spacing: Float, initialScroll: Int, onSelect: (Int) -> Unit, modifier: Modifier?) {
    val scroll = rememberScrollState(initialScroll)
    Row(
        (modifier ?: Modifier).then(if (scrollable) Modifier.horizontalScroll(scroll) else Modifier),
        horizontalArrangement = Arrangement.spacedBy(spacing.dp),
    ) {
        items.forEachIndexed { index, item ->
            FilterChip(index == selected, { onSelect(index) }, { Text(item) })
        }
    }
}

/** The row of choices under the name the segment details use (ActionButtonRow). */
@Composable
fun SegmentedSelector(items: List<String>, selected: Int, scrollable: Boolean, spacing: Float, initialScroll: Int, onSelect: (Int) -> Unit, modifier: Modifier?) =
    ActionButtonRow(items, selected, scrollable, spacing, initialScroll, onSelect, modifier)

/**
 * A sheet: its header, then its body while expanded. A tap on the header runs onHeaderClick and
 * expands or collapses it (onExpandedChange gets the new state); onHeightChanged gets the sheet's
 * height in pixels whenever it changes.
 */
@Composable
fun BottomSheetLayout(
    header: @Composable () -> Unit,
    body: @Composable () -> Unit,
    onHeaderClick: () -> Unit,
    modifier: Modifier,
    onHeightChanged: (Float) -> Unit,
    onExpandedChange: (Boolean) -> Unit,
) {
    var expanded by remember { mutableStateOf(true) }
    Surface(modifier.fillMaxWidth().onSizeChanged { onHeightChanged(it.height.toFloat()) }) {
        Column {
            Box(Modifier.fillMaxWidth().clickable { onHeaderClick(); expanded = !expanded; onExpandedChange(expanded) }) { header() }
            if (expanded) body()
        }
    }
}

/** The icon top bar (ActionButtonKt.IconLabel) under the name the premium screens call it by, with an explicit composer. */
fun IconTopBar(
    label: String,
    icon: androidx.compose.ui.graphics.vector.f_2,
    modifier: p?,
    subtitle: String?,
    description: String?,
    colors: androidx.compose.material3.a1_2?,
    onClick: (() -> Unit)?,
    onSecondaryClick: (() -> Unit)?,
    composer: androidx.compose.runtime.Composer,
    changed: Int,
    defaults: Int,
) = ActionButtonKt.IconLabel(label, icon, modifier, subtitle, description, colors, onClick as s9.a_2?, onSecondaryClick as s9.a_2?, composer as j_2, changed, defaults)
