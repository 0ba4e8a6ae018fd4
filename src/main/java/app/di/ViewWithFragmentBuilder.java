/*
 * Builder for the view-with-fragment component; it stores a View and also offers helpers that hide
 * the soft keyboard and move focus using that view. With the no-argument constructor the view
 * stays null, and both helpers do nothing until view() sets it.
 */
package app.di;

import app.checks.Checks;

import android.view.View;
import android.view.inputmethod.InputMethodManager;

import androidx.core.view.B_2;

import dagger.hilt.android.components.ViewWithFragmentComponent;
import dagger.hilt.android.internal.builders.ViewWithFragmentComponentBuilder;

import java.util.Objects;

public class ViewWithFragmentBuilder implements ViewWithFragmentComponentBuilder {
    public View view;

    public ViewWithFragmentBuilder(View view) {
        this.view = view;
    }

    public void hideKeyboard() {
        View view = this.view;
        if (view != null) {
            ((InputMethodManager) view.getContext().getSystemService("input_method")).hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public void focusView() {
        View view = this.view;
        if (view != null) {
            View v;
            // A view in edit mode, or one that is a text editor, takes focus itself; otherwise the
            // view that already has focus in the window is used.
            if (!view.isInEditMode() && !view.onCheckIsTextEditor()) {
                v = view.getRootView().findFocus();
            } else {
                view.requestFocus();
                v = view;
            }
            // Fall back to the window's content view when nothing has focus
            if (v == null) {
                v = view.getRootView().findViewById(android.R.id.content);
            }
            // The runnable is posted only when the chosen view's window has focus, and it runs
            // later on the UI thread rather than inside this call.
            if (v != null && v.hasWindowFocus()) {
                v.post(new B_2(v, 0));
            }
        }
    }

    @Override
    public ViewWithFragmentComponentBuilder view(View view) {
        Objects.requireNonNull(view);
        this.view = view;
        return this;
    }

    @Override
    public ViewWithFragmentComponent build() {
        Checks.checkBuilderRequirement(this.view, View.class);
        // The stored view is checked but not passed to the new component.
        return new ViewComponentImpl();
    }

    public ViewWithFragmentBuilder() {
    }
}
