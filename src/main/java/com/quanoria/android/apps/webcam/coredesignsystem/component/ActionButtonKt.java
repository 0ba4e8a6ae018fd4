package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.material3.ButtonKt;
import androidx.compose.material3.SwitchKt;
import androidx.compose.material3.Typography;
import androidx.compose.material3.TypographyKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ScopeUpdateScope;
import androidx.compose.runtime.internal.ComposableLambdaKt;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.text.TextStyle;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

/**
 * The design system's buttons, texts and toggles, called with an explicit composer and changed
 * word as the compiled screens call them. Each runs in its own restart group; when that scope is
 * invalidated, its renderer (ButtonRenderer, TextRenderer...) calls it again with the same
 * arguments.
 */
public final class ActionButtonKt {
    private ActionButtonKt() {
    }

    /** A filled button with a bold label in the primary colour. */
    public static final void Button(final String text, final s9.a_2 onClick, final androidx.compose.ui.p modifier, final ButtonStyle style, final androidx.compose.runtime.j_2 composer, final int changed) {
        final Composer c = composer.startRestartGroup(-1031536164);
        filled(text, true, true, onClick, modifier, style, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRenderer(text, onClick, modifier, style, changed, 0));
        }
    }

    /** An outlined button with a regular label in the text colour. */
    public static final void AltButton(final String text, final s9.a_2 onClick, final androidx.compose.ui.p modifier, final ButtonStyle style, final androidx.compose.runtime.j_2 composer, final int changed) {
        final Composer c = composer.startRestartGroup(1204467950);
        ButtonKt.OutlinedButton(onClick, orDefault(modifier), true, null, null, null, null, null, null, label(c, false, false, text), c, 0, 0x1FC);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ButtonRenderer(text, onClick, modifier, style, changed, 1));
        }
    }

    /** A flat text button with a bold label. defaults bit 0: modifier left out, bit 1: style left out. */
    public static final void StyledButton(final int changed, final int defaults, final androidx.compose.runtime.j_2 composer, final androidx.compose.ui.p modifier, final ButtonStyle style, final String text, final s9.a_2 onClick) {
        final Composer c = composer.startRestartGroup(-512876342);
        ButtonKt.TextButton(onClick, (defaults & 0x1) != 0 ? Modifier.Companion : orDefault(modifier), true, null, null, null, null, null, null, label(c, true, true, text), c, 0, 0x1FC);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledButtonRenderer(text, onClick, modifier, style, changed, defaults));
        }
    }

    /** A filled button with a regular label. defaults bit 0: modifier left out, bit 1: style left out. */
    public static final void StyledButtonAlt(final int defaults, final int changed, final androidx.compose.runtime.j_2 composer, final androidx.compose.ui.p modifier, final ButtonStyle style, final String text, final s9.a_2 onClick) {
        final Composer c = composer.startRestartGroup(1740297721);
        filled(text, false, true, onClick, (defaults & 0x1) != 0 ? null : modifier, (defaults & 0x2) != 0 ? null : style, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new StyledButtonRenderer(text, defaults, onClick, modifier, style, changed));
        }
    }

    /** Body text in the theme's bodyLarge style. */
    public static final void Text(final String text, final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        final Composer c = composer.startRestartGroup(-257164430);
        text(text, modifier, typography(c).getBodyLarge(), c);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRenderer(text, modifier, changed, 0));
        }
    }

    /** Secondary text in the theme's bodyMedium style. */
    public static final void TextAlt(final String text, final androidx.compose.ui.p modifier, final androidx.compose.runtime.j_2 composer, final int changed) {
        final Composer c = composer.startRestartGroup(1322380592);
        text(text, modifier, typography(c).getBodyMedium(), c);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextRenderer(text, modifier, changed, 1));
        }
    }

    /** A switch that shows an on/off state which the caller owns (it takes no clicks itself). */
    public static final void toggle(final boolean checked, final androidx.compose.runtime.j_2 composer, final int changed) {
        final Composer c = composer.startRestartGroup(618123905);
        SwitchKt.Switch(checked, null, null, null, true, null, null, c, 0, 0x7C);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleLambda(changed, 0, checked));
        }
    }

    /** An icon button with a vector icon. defaults 0x4: modifier left out, 0x8: enabled left out (true). */
    public static final void VectorIcon(final androidx.compose.ui.graphics.vector.f_2 icon, final s9.a_2 onClick, final androidx.compose.ui.p modifier, final boolean enabled, final androidx.compose.ui.graphics.u_2 tint, final androidx.compose.ui.graphics.u_2 backgroundColor, final androidx.compose.runtime.j_2 composer, final int changed, final int defaults) {
        final Composer c = composer.startRestartGroup(-1540306441);
        ActionIconsKt.vectorIconButton((androidx.compose.ui.graphics.vector.ImageVector) (Object) icon, onClick, (defaults & 0x4) != 0 ? Modifier.Companion : orDefault(modifier), (defaults & 0x8) != 0 || enabled,
                (androidx.compose.ui.graphics.Color) (Object) tint, (androidx.compose.ui.graphics.Color) (Object) backgroundColor, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRenderer(icon, onClick, modifier, enabled, tint, backgroundColor, changed, defaults, 0));
        }
    }

    /** An icon button with a painter icon. defaults 0x4: modifier left out, 0x8: enabled left out (true). */
    public static final void PainterIcon(final androidx.compose.ui.graphics.painter.c_2 icon, final s9.a_2 onClick, final androidx.compose.ui.p modifier, final boolean enabled, final androidx.compose.ui.graphics.u_2 tint, final androidx.compose.ui.graphics.u_2 backgroundColor, final androidx.compose.runtime.j_2 composer, final int changed, final int defaults) {
        final Composer c = composer.startRestartGroup(-1540306442);
        ActionIconsKt.painterIconButton((androidx.compose.ui.graphics.painter.Painter) (Object) icon, onClick, (defaults & 0x4) != 0 ? Modifier.Companion : orDefault(modifier), (defaults & 0x8) != 0 || enabled,
                (androidx.compose.ui.graphics.Color) (Object) tint, (androidx.compose.ui.graphics.Color) (Object) backgroundColor, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconRenderer(icon, onClick, modifier, enabled, tint, backgroundColor, changed, defaults, 1));
        }
    }

    /** A flat button whose label runs content when clicked, greyed out when not enabled. */
    public static final void labeledContent(final String label, final boolean enabled, final s9.a_2 content, final androidx.compose.runtime.j_2 composer, final int changed) {
        final Composer c = composer.startRestartGroup(1403207518);
        ButtonKt.TextButton(content, Modifier.Companion, enabled, null, null, null, null, null, null, label(c, false, true, label), c, 0, 0x1F8);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LabeledContentLambda(label, enabled, content, changed, 0));
        }
    }

    /** A filled button with a bold label, as the activities' export sheet calls it. */
    public static final void ActionButton(final String text, final kotlin.jvm.functions.Function0 onClick, final Modifier modifier, final Composer composer, final int changed) {
        final Composer c = composer.startRestartGroup(-1905423170);
        filled(text, true, true, (s9.a_2) (Object) onClick, (androidx.compose.ui.p) (Object) modifier, null, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((again, ignored) -> {
                ActionButton(text, onClick, modifier, again, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** A title over a smaller subtitle, as the ongoing trip's rows show them. */
    public static final void ActionButton(final int changed, final androidx.compose.runtime.j_2 composer, final androidx.compose.ui.p modifier, final String title, final String subtitle) {
        final Composer c = composer.startRestartGroup(-1905423171);
        DesignSystemComponents.titleWithSubtitle(title, subtitle, orDefault(modifier), c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((again, ignored) -> {
                ActionButton(changed | 1, (androidx.compose.runtime.j_2) (Object) again, modifier, title, subtitle);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** A row to pick: leftAction picks it (its radio button shows selected), rightAction opens it. */
    public static final void dualAction(final String title, final String subtitle, final boolean selected, final s9.a_2 leftAction, final s9.a_2 rightAction, final androidx.compose.runtime.j_2 composer, final int changed) {
        final Composer c = composer.startRestartGroup(-1786390462);
        DesignSystemComponents.selectableRow(title, subtitle, selected, (Function0) (Object) leftAction, (Function0) (Object) rightAction, null, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new DualActionLambda(title, subtitle, selected, leftAction, rightAction, changed, 0));
        }
    }

    /** A row to pick, as dualAction, with a third action that removes it. */
    public static final void tripleAction(final String title, final String subtitle, final boolean selected, final s9.a_2 primaryAction, final s9.a_2 secondaryAction, final s9.a_2 tertiaryAction, final androidx.compose.runtime.j_2 composer, final int changed) {
        final Composer c = composer.startRestartGroup(-1786390461);
        DesignSystemComponents.selectableRow(title, subtitle, selected, (Function0) (Object) primaryAction, (Function0) (Object) secondaryAction, (Function0) (Object) tertiaryAction, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TripleActionLambda(title, subtitle, selected, primaryAction, secondaryAction, tertiaryAction, changed, 0));
        }
    }

    /** A field that shows text and runs onClick when tapped. defaults 0x8: modifier left out, 0x10: readOnly left out (false). */
    public static final void D(final String text, final boolean enabled, final s9.a_2 onClick, final androidx.compose.ui.p modifier, final boolean readOnly, final Composer composer, final int changed, final int defaults) {
        final Composer c = composer.startRestartGroup(-1149512083);
        DesignSystemComponents.valueField(text, enabled, (Function0) (Object) onClick, (defaults & 0x8) != 0 ? Modifier.Companion : orDefault(modifier), (defaults & 0x10) == 0 && readOnly, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new TextLambda2(text, enabled, onClick, modifier, readOnly, changed, defaults));
        }
    }

    /** Content turned by value degrees (an expand/collapse icon). defaults 0x2: modifier left out, 0x4: enabled left out (true). */
    public static final void Toggle(final androidx.compose.runtime.internal.a_2 content, final androidx.compose.ui.p modifier, final boolean enabled, final float value, final androidx.compose.runtime.j_2 composer, final int changed, final int defaults) {
        final Composer c = composer.startRestartGroup(1311946282);
        DesignSystemComponents.rotatedToggle((Function2) (Object) content, (defaults & 0x2) != 0 ? Modifier.Companion : orDefault(modifier), (defaults & 0x4) != 0 || enabled, value, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ToggleRenderer(content, modifier, enabled, value, changed, defaults));
        }
    }

    /**
     * A top bar: the icon button runs onClick, the title over the subtitle runs onSecondaryClick.
     * defaults 0x4: modifier left out; colors null: the theme's top bar colours.
     */
    public static final void IconLabel(final String label, final androidx.compose.ui.graphics.vector.f_2 icon, final androidx.compose.ui.p modifier, final String subtitle, final String description, final androidx.compose.material3.a1_2 colors, final s9.a_2 onClick, final s9.a_2 onSecondaryClick, final androidx.compose.runtime.j_2 composer, final int changed, final int defaults) {
        final Composer c = composer.startRestartGroup(-2123069498);
        DesignSystemComponents.iconTitleTopBar(label, (androidx.compose.ui.graphics.vector.ImageVector) (Object) icon, (defaults & 0x4) != 0 ? Modifier.Companion : orDefault(modifier), subtitle, description,
                (androidx.compose.material3.TopAppBarColors) (Object) colors, (Function0) (Object) onClick, (Function0) (Object) onSecondaryClick, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconLabelRenderer(label, icon, modifier, subtitle, description, colors, onClick, onSecondaryClick, changed, defaults));
        }
    }

    /**
     * A screen's top bar (DesignSystemComponents.actionBar): actions holds each icon button as a
     * Pair of its painter and what a tap runs; firstAction runs on a tap on the profile, secondAction
     * is the more button, thirdAction the back button (each left out when null).
     */
    public static final void ActionBar(final accountmodel.Account profile, final java.util.List actions, final androidx.compose.ui.p modifier, final androidx.compose.material3.a1_2 colors, final s9.a_2 firstAction, final s9.a_2 secondAction, final s9.a_2 thirdAction, final boolean centered, final Composer composer, final int changed) {
        final Composer c = composer.startRestartGroup(-1523386240);
        DesignSystemComponents.actionBar(profile, actions, orDefault(modifier), (androidx.compose.material3.TopAppBarColors) (Object) colors,
                (Function0) (Object) firstAction, (Function0) (Object) secondAction, (Function0) (Object) thirdAction, centered, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((again, ignored) -> {
                ActionBar(profile, actions, modifier, colors, firstAction, secondAction, thirdAction, centered, again, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** ActionBar for a list of actions that the screen built (an ArrayList of painter and action pairs); it restarts through ScreenContentRenderer. */
    public static final void ScreenContent(final profile.UserProfile profile, final java.util.ArrayList actions, final androidx.compose.ui.p modifier, final androidx.compose.material3.a1_2 colors, final s9.a_2 firstAction, final s9.a_2 secondAction, final s9.a_2 thirdAction, final boolean centered, final androidx.compose.runtime.j_2 composer, final int changed) {
        final Composer c = composer.startRestartGroup(-1523386243);
        DesignSystemComponents.actionBar((accountmodel.Account) (Object) profile, actions, orDefault(modifier), (androidx.compose.material3.TopAppBarColors) (Object) colors,
                (Function0) (Object) firstAction, (Function0) (Object) secondAction, (Function0) (Object) thirdAction, centered, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentRenderer(profile, actions, modifier, colors, firstAction, secondAction, thirdAction, centered, changed, 0));
        }
    }

    /** ActionBar whose action buttons are the screen's own content (a RowScope lambda); it restarts through ScreenContentRenderer. */
    public static final void ScreenContentList(final profile.UserProfile profile, final androidx.compose.runtime.internal.a_2 actions, final androidx.compose.ui.p modifier, final androidx.compose.material3.a1_2 colors, final s9.a_2 firstAction, final s9.a_2 secondAction, final s9.a_2 thirdAction, final boolean centered, final androidx.compose.runtime.j_2 composer, final int changed) {
        final Composer c = composer.startRestartGroup(-1523386244);
        DesignSystemComponents.actionBar((accountmodel.Account) (Object) profile, orDefault(modifier), (androidx.compose.material3.TopAppBarColors) (Object) colors,
                (Function0) (Object) firstAction, (Function0) (Object) secondAction, (Function0) (Object) thirdAction, centered, (kotlin.jvm.functions.Function3) (Object) actions, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ScreenContentRenderer(profile, actions, modifier, colors, firstAction, secondAction, thirdAction, centered, changed, 1));
        }
    }

    /**
     * ActionBar with one painter button (DesignSystemComponents.painterAction): firstAction runs on
     * its tap, selected draws it in the primary colour; then the profile, more and back actions as in
     * ActionBar. defaults 0x8: modifier left out, 0x10: colors, 0x20..0x100: the actions, 0x200: centered.
     */
    public static final void PainterButton(final profile.UserProfile profile, final boolean selected, final androidx.compose.ui.graphics.painter.c_2 painter, final androidx.compose.ui.p modifier, final androidx.compose.material3.a1_2 colors, final s9.a_2 firstAction, final s9.a_2 secondAction, final s9.a_2 thirdAction, final s9.a_2 fourthAction, final boolean centered, final androidx.compose.runtime.j_2 composer, final int changed, final int changed1, final int defaults) {
        final Composer c = composer.startRestartGroup(-1523386245);
        DesignSystemComponents.actionBar((accountmodel.Account) (Object) profile, (defaults & 0x8) != 0 ? Modifier.Companion : orDefault(modifier),
                (defaults & 0x10) != 0 ? null : (androidx.compose.material3.TopAppBarColors) (Object) colors, (defaults & 0x40) != 0 ? null : (Function0) (Object) secondAction,
                (defaults & 0x80) != 0 ? null : (Function0) (Object) thirdAction, (defaults & 0x100) != 0 ? null : (Function0) (Object) fourthAction, (defaults & 0x200) == 0 && centered,
                DesignSystemComponents.painterAction((androidx.compose.ui.graphics.painter.Painter) (Object) painter, selected,
                        (defaults & 0x20) != 0 || firstAction == null ? (Function0) () -> kotlin.Unit.INSTANCE : (Function0) (Object) firstAction), c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new PainterButtonRenderer(profile, selected, painter, modifier, colors, firstAction, secondAction, thirdAction, fourthAction, centered, changed, changed1, defaults));
        }
    }

    /**
     * The ongoing trip's sheet (DesignSystemComponents.BottomSheetLayout): content as its header,
     * secondaryContent as its body; a tap on the header hands Unit to firstCallback, the height goes
     * to secondCallback and the expanded state to thirdCallback. defaults 0x8: modifier left out.
     */
    public static final void Layout(final androidx.compose.runtime.internal.a_2 content, final androidx.compose.runtime.internal.a_2 secondaryContent, final s9.k_2 firstCallback, final androidx.compose.ui.p modifier, final s9.k_2 secondCallback, final s9.k_2 thirdCallback, final androidx.compose.runtime.j_2 composer, final int changed, final int defaults) {
        final Composer c = composer.startRestartGroup(-1523386247);
        DesignSystemComponents.BottomSheetLayout((Function2) (Object) content, (Function2) (Object) secondaryContent, () -> {
                    ((kotlin.jvm.functions.Function1) (Object) firstCallback).invoke(kotlin.Unit.INSTANCE);
                    return kotlin.Unit.INSTANCE;
                },
                (defaults & 0x8) != 0 ? Modifier.Companion : orDefault(modifier), (kotlin.jvm.functions.Function1) (Object) secondCallback, (kotlin.jvm.functions.Function1) (Object) thirdCallback, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new LayoutRenderer(content, secondaryContent, firstCallback, modifier, secondCallback, thirdCallback, changed, defaults));
        }
    }

    /** Buttons side by side for the items (DesignSystemComponents.buttonGroup): selected is marked, a tap runs onClick with the item's index. */
    public static final void ActionButtonGroup(final int selected, final java.util.List items, final functions.Func1 onClick, final androidx.compose.ui.p modifier, final boolean enabled, final Composer composer, final int changed) {
        final Composer c = composer.startRestartGroup(-1523386241);
        DesignSystemComponents.buttonGroup(selected, items, (kotlin.jvm.functions.Function1) (Object) onClick, orDefault(modifier), enabled, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((again, ignored) -> {
                ActionButtonGroup(selected, items, onClick, modifier, enabled, again, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /** A wheel of texts (DesignSystemComponents.wheelPicker) whose middle row's text goes to state. */
    public static final void WheelPicker(final java.util.List items, final WheelItemState state, final androidx.compose.ui.p modifier, final int startIndex, final int visibleCount, final TextStyle textStyle, final TextStyle selectedStyle, final long bandColor, final Composer composer, final int changed) {
        final Composer c = composer.startRestartGroup(-1523386242);
        DesignSystemComponents.wheelPicker(items, state, orDefault(modifier), startIndex, visibleCount, textStyle, selectedStyle, bandColor, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope((again, ignored) -> {
                WheelPicker(items, state, modifier, startIndex, visibleCount, textStyle, selectedStyle, bandColor, again, changed | 1);
                return kotlin.Unit.INSTANCE;
            });
        }
    }

    /**
     * The camera's flash button: the icon resId (the caller picks it for the flash state); a tap
     * sends AltVariant to the camera's handler, which turns the flash mode over (ActionLambda kind 1).
     */
    public static final void g(final int resId, final app.filters.ActionHandler handler, final Composer composer, final int changed) {
        final Composer c = composer.startRestartGroup(1553392106);
        final androidx.compose.ui.graphics.painter.Painter icon = androidx.compose.ui.res.PainterResources_androidKt.painterResource(resId, c, 0);
        ActionIconsKt.painterIconButton(icon, new ActionLambda(handler, 1), Modifier.Companion, true, null, null, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new IconLambda(resId, handler, changed));
        }
    }

    /** A panel: content on a raised, rounded surface (ScreenBars.kt). */
    public static final void Panel(final int changed, final androidx.compose.runtime.j_2 composer, final androidx.compose.runtime.internal.a_2 content, final androidx.compose.ui.p modifier) {
        final Composer c = composer.startRestartGroup(-1170347311);
        ScreenBarsKt.panel(orDefault(modifier), (Function2) (Object) content, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComponentRenderer(changed, 2, content, modifier));
        }
    }

    /** A plain container: content in a box of modifier (ScreenBars.kt). */
    public static final void Container(final int changed, final androidx.compose.runtime.j_2 composer, final androidx.compose.runtime.internal.a_2 content, final androidx.compose.ui.p modifier) {
        final Composer c = composer.startRestartGroup(-1170347312);
        ScreenBarsKt.container(orDefault(modifier), (Function2) (Object) content, c, 0);
        final ScopeUpdateScope scope = c.endRestartGroup();
        if (scope != null) {
            scope.updateScope(new ComponentRenderer(content, modifier, changed));
        }
    }

    private static void filled(final String text, final boolean bold, final boolean colored, final s9.a_2 onClick, final androidx.compose.ui.p modifier, final ButtonStyle style, final Composer c, final int changed) {
        // White buttons keep their own colours; others take the default ones.
        final ButtonStyle actualStyle = style == null ? ButtonStyle.DEFAULT : style;
        ButtonKt.Button(onClick, orDefault(modifier), true, null, actualStyle.colors(c, 0), null, null, null, null, label(c, bold, colored, text), c, changed, 0x1EC);
    }

    private static kotlin.jvm.functions.Function3 label(final Composer c, final boolean bold, final boolean colored, final String text) {
        return (kotlin.jvm.functions.Function3) ComposableLambdaKt.rememberComposableLambda(bold ? 1918948000 : 1918949000, true, new ButtonLabelText(bold, colored, text), c, 54);
    }

    private static void text(final String text, final androidx.compose.ui.p modifier, final TextStyle style, final Composer c) {
        androidx.compose.material3.R0_2.b(text, modifier == null ? androidx.compose.ui.m_2.a : modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                (androidx.compose.ui.text.K_2) (Object) style, c, 0, 0, 0xFFFC);
    }

    private static Typography typography(final Composer c) {
        return (Typography) c.consume(TypographyKt.getLocalTypography());
    }

    private static Modifier orDefault(final androidx.compose.ui.p modifier) {
        return modifier == null ? Modifier.Companion : (Modifier) modifier;
    }
}
