/*
 * Draws one fixed string through R0_2.b when invoked with a composer and an Integer. It calls the
 * composer's O() instead when the low two bits of that Integer equal 2 and B() returns true. The
 * kind field selects among eleven switch branches, but each branch, checked one by one, runs the
 * same steps, so kind has no effect on the result. Every call returns UnitValue.INSTANCE.
 */
package com.quanoria.android.apps.webcam.coredesignsystem.component;

import androidx.compose.material3.R0_2;
import androidx.compose.runtime.j_2;
import androidx.compose.runtime.n_2;
import coroutine.UnitValue;

/** Text composable caller. */
public final class TextLambda implements s9.n_2 {
    public final String text;
    /**
     * Any int is accepted: 0 through 9 pick the numbered cases, and every other value, negatives
     * included, falls to default.
     */
    public final int kind;

    /**
     * Stores text as given; a null text is passed on to R0_2.b unchanged.
     */
    public TextLambda(String text, int kind) {
        this.kind = kind;
        this.text = text;
    }

    @Override
    public Object invoke(Object o, Object o2) {
        // Each case repeats the cast, unboxing and check under its own local names, so editing one
        // branch alone would make that kind behave differently from the others.
        switch (kind) {
            case 0:
                j_2 composer1 = (j_2) o;
                // The second argument must be an Integer; a null one throws NullPointerException
                // while unboxing, before anything is drawn.
                int intValue = ((Integer) o2).intValue();
                // Only bits 0 and 1 matter. A value of 2 gives 2 and consults B(), and 6 also
                // gives 2, while 0, 1 and 3 skip the check and draw straight away. The &&
                // short-circuits, so B() is called only when the bits equal 2.
                if (((intValue & 3) == 2) && ((n_2) composer1).B()) {
                    ((n_2) composer1).O();
                } else {
                    // Apart from text and the composer, every argument is a fixed null, zero,
                    // false or constant, so nothing but the string varies between instances.
                    R0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer1, 0,
                            0, 131070);
                }
                // Returned on both paths, whether O() ran or the text was drawn.
                return UnitValue.INSTANCE;
            case 1:
                j_2 composer2 = (j_2) o;
                int intValue2 = ((Integer) o2).intValue();
                if (((intValue2 & 3) == 2) && ((n_2) composer2).B()) {
                    ((n_2) composer2).O();
                } else {
                    R0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer2, 0,
                            0, 131070);
                }
                return UnitValue.INSTANCE;
            case 2:
                j_2 composer3 = (j_2) o;
                int intValue3 = ((Integer) o2).intValue();
                if (((intValue3 & 3) == 2) && ((n_2) composer3).B()) {
                    ((n_2) composer3).O();
                } else {
                    R0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer3, 0,
                            0, 131070);
                }
                return UnitValue.INSTANCE;
            case 3:
                j_2 composer4 = (j_2) o;
                int intValue4 = ((Integer) o2).intValue();
                if (((intValue4 & 3) == 2) && ((n_2) composer4).B()) {
                    ((n_2) composer4).O();
                } else {
                    R0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer4, 0,
                            0, 131070);
                }
                return UnitValue.INSTANCE;
            case 4:
                j_2 composer5 = (j_2) o;
                int intValue5 = ((Integer) o2).intValue();
                if (((intValue5 & 3) == 2) && ((n_2) composer5).B()) {
                    ((n_2) composer5).O();
                } else {
                    R0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer5, 0,
                            0, 131070);
                }
                return UnitValue.INSTANCE;
            case 5:
                j_2 composer6 = (j_2) o;
                int intValue6 = ((Integer) o2).intValue();
                if (((intValue6 & 3) == 2) && ((n_2) composer6).B()) {
                    ((n_2) composer6).O();
                } else {
                    R0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer6, 0,
                            0, 131070);
                }
                return UnitValue.INSTANCE;
            // Same steps as case 0; only the local variable names differ.
            case 6:
                j_2 composer7 = (j_2) o;
                int intValue7 = ((Integer) o2).intValue();
                if (((intValue7 & 3) == 2) && ((n_2) composer7).B()) {
                    ((n_2) composer7).O();
                } else {
                    R0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer7, 0,
                            0, 131070);
                }
                return UnitValue.INSTANCE;
            case 7:
                j_2 composer8 = (j_2) o;
                int intValue8 = ((Integer) o2).intValue();
                if (((intValue8 & 3) == 2) && ((n_2) composer8).B()) {
                    ((n_2) composer8).O();
                } else {
                    R0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer8, 0,
                            0, 131070);
                }
                return UnitValue.INSTANCE;
            case 8:
                j_2 composer9 = (j_2) o;
                int intValue9 = ((Integer) o2).intValue();
                if (((intValue9 & 3) == 2) && ((n_2) composer9).B()) {
                    ((n_2) composer9).O();
                } else {
                    R0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer9, 0,
                            0, 131070);
                }
                return UnitValue.INSTANCE;
            case 9:
                j_2 composer10 = (j_2) o;
                int intValue10 = ((Integer) o2).intValue();
                if (((intValue10 & 3) == 2) && ((n_2) composer10).B()) {
                    ((n_2) composer10).O();
                } else {
                    R0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer10, 0,
                            0, 131070);
                }
                return UnitValue.INSTANCE;
            // Reached by any kind outside 0 to 9, such as 10 or -1, and behaves exactly like case
            // 0.
            default:
                j_2 composer11 = (j_2) o;
                int intValue11 = ((Integer) o2).intValue();
                if (((intValue11 & 3) == 2) && ((n_2) composer11).B()) {
                    ((n_2) composer11).O();
                } else {
                    R0_2.b(this.text, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer11, 0,
                            0, 131070);
                }
                return UnitValue.INSTANCE;
        }
    }
}
