/*
 * Runs one wrapped action and returns u_2.a, keeping an index alongside it. Every branch of
 * invoke, cases 0 through 28 and the default, does the same two steps, so the stored index never
 * changes what happens. Any integer, including negatives or values above 28, gives the same
 * result. The action is called once per invoke and must be non-null, since each branch
 * dereferences it without a check.
 */
package com.quanoria.android.apps.settings.additionalsensors;

import coroutine.u_2;

public final class AdditionalSensorsAction implements s9.a_2 {
    public final int index;
    public final s9.a_2 action;

    /**
     * The arguments come in the order index, then action, which is the reverse of
     * PreferenceSelectionAction, where the index comes last.
     */
    public AdditionalSensorsAction(int index, s9.a_2 action) {
        this.index = index;
        this.action = action;
    }

    @Override // s9.a_2
    public final Object invoke() {
        // Each case repeats the same call, so only editing a case body, not adding or removing
        // cases, alters what a given index does.
        switch (this.index) {
            case 0:
                this.action.invoke();
                // The returned u_2.a is the same value in every branch, so callers cannot tell
                // which index ran.
                return u_2.a;
            case 1:
                this.action.invoke();
                return u_2.a;
            case 2:
                this.action.invoke();
                return u_2.a;
            case 3:
                this.action.invoke();
                return u_2.a;
            case 4:
                this.action.invoke();
                return u_2.a;
            case 5:
                this.action.invoke();
                return u_2.a;
            case 6:
                this.action.invoke();
                return u_2.a;
            case 7:
                this.action.invoke();
                return u_2.a;
            case 8:
                this.action.invoke();
                return u_2.a;
            case 9:
                this.action.invoke();
                return u_2.a;
            case 10:
                this.action.invoke();
                return u_2.a;
            case 11:
                this.action.invoke();
                return u_2.a;
            case 12:
                this.action.invoke();
                return u_2.a;
            case 13:
                this.action.invoke();
                return u_2.a;
            case 14:
                this.action.invoke();
                return u_2.a;
            case 15:
                this.action.invoke();
                return u_2.a;
            case 16:
                this.action.invoke();
                return u_2.a;
            case 17:
                this.action.invoke();
                return u_2.a;
            case 18:
                this.action.invoke();
                return u_2.a;
            case 19:
                this.action.invoke();
                return u_2.a;
            case 20:
                this.action.invoke();
                return u_2.a;
            case 21:
                this.action.invoke();
                return u_2.a;
            case 22:
                this.action.invoke();
                return u_2.a;
            case 23:
                this.action.invoke();
                return u_2.a;
            case 24:
                this.action.invoke();
                return u_2.a;
            case 25:
                this.action.invoke();
                return u_2.a;
            case 26:
                this.action.invoke();
                return u_2.a;
            case 27:
                this.action.invoke();
                return u_2.a;
            case 28:
                this.action.invoke();
                return u_2.a;
            // The default catches every index outside 0 to 28, such as 29 or -1, and still just
            // runs the action once.
            default:
                this.action.invoke();
                return u_2.a;
        }
    }
}
