package view;

import android.view.View;

import app.di.ViewComponentImpl;

import dagger.hilt.android.components.ViewComponent;
import dagger.hilt.android.internal.builders.ViewComponentBuilder;

/** Builds a view's component; views take no bindings of their own. */
public final class ViewComponentBuilderImpl implements ViewComponentBuilder {
    public ViewComponentBuilderImpl(int kind, boolean attached) {
    }

    @Override
    public ViewComponentBuilder view(View view) {
        return this;
    }

    @Override
    public ViewComponent build() {
        return new ViewComponentImpl();
    }
}
