package com.quanoria.android.apps.activitydetails;

import androidx.compose.runtime.Z;

import kotlin.Unit;

import s9.a_2;

/** The details top bar's export button (kind 1, the only one the bar builds): a tap opens the export sheet, its [state] set to true. */
final class ExportClickHandler implements a_2 {
    private final Z state;

    ExportClickHandler(int kind, Z state) {
        this.state = state;
    }

    @Override
    public Object invoke() {
        state.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
