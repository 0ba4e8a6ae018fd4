/*
 * Translates integer codes for blend mode, stroke cap, join, style, alpha, colour and filter
 * quality into settings on an android Paint held in target, and reads cap and join back as the
 * same codes. Its three Object fields also serve other callers: applyConsentResponse reads a
 * ConsentResponse from shader and a d_2 from target, while handleOverrideFailure reads a
 * BillingListener from colorFilter and a Runnable from shader. The constructor chosen decides
 * which role an instance plays, and the matching fields must be set before the methods that cast
 * them run. The int state caches the last blend-mode code in the drawing role and the mapped
 * consent status in the consent role.
 */
package app.filters;

import app.ads.client.ConsentForm;
import app.ads.consent.ConsentResponse;
import app.dialog.holder.BillingListener;
import app.dialog.holder.BillingMessages;
import app.dialog.holder.BillingTask;
import app.parcel.ConsentResult;

import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PorterDuffXfermode;
import android.graphics.Shader;
import android.os.Build;

import androidx.compose.ui.graphics.E;
import androidx.compose.ui.graphics.c0_2;
import androidx.compose.ui.graphics.v_2;
import androidx.compose.ui.input.pointer.d_2;

import com.google.android.gms.internal.consent_sdk.l_2;
import com.google.android.gms.internal.consent_sdk.r_2;
import com.google.android.gms.internal.consent_sdk.w_2;
import com.google.android.gms.internal.consent_sdk.zzg;
import com.google.android.gms.internal.play_billing.T_2;
import com.google.android.ump.ConsentInformation;

import java.util.HashSet;
import java.util.List;
import java.util.concurrent.TimeoutException;

import kotlinx.coroutines.channels.BufferOverflow;

public final class PaintState {

    /**
     * Blend-mode code last applied (3 after the Paint constructor), or the consent status written
     * by applyConsentResponse.
     */
    public int state;

    /**
     * Last shader set, or the ConsentResponse read by applyConsentResponse, or the Runnable run
     * after an override failure; each method casts it to what it needs.
     */
    public Object shader;

    /**
     * Last filter wrapper set, the requirement status written by applyConsentResponse, or the
     * BillingListener used by handleOverrideFailure.
     */
    public Object colorFilter;
    /**
     * The Paint for every drawing method, a d_2 for applyConsentResponse, or the flow argument of
     * the four-argument constructor.
     */
    public Object target;

    // Stroke cap values: butt = 0, round = 1, square = 2
    public int getStrokeCapValue() {
        return switch (((Paint) target).getStrokeCap()) {

            case ROUND -> 1;
            case SQUARE -> 2;
            case BUTT -> 0;
            // A null cap reads as 0, the same as BUTT, so the result is always 0, 1 or 2.
            case null -> 0;

        };
    }

    // Stroke join values: miter = 0, round = 1, bevel = 2
    public int getStrokeJoinValue() {
        return switch (((Paint) target).getStrokeJoin()) {
            case BEVEL -> 2;
            case ROUND -> 1;
            case MITER -> 0;
            // A null join reads as 0, the same as MITER.
            case null -> 0;
        };
    }

    public void setAlphaFraction(float v) {
        // Scales a 0 to 1 fraction to 0 to 255 with round-half-even: 0.5f gives 127.5, which rint
        // rounds to 128.
        int alpha = (int) Math.rint((double) (v * 255));
        ((Paint) target).setAlpha(alpha);
    }

    public void setBlendMode(int v) {
        // When E.q returns false for the cached code and v, the new code is cached and applied;
        // otherwise the Paint is left unchanged.
        if (!E.q(this.state, v)) {
            this.state = v;
            // Paint gained its own blend-mode setter in API 29, so newer devices take the c0_2
            // path and older ones get a PorterDuffXfermode built from E.N(v).
            if (Build.VERSION.SDK_INT >= 29) {
                c0_2.a.a((Paint) target, v);
            } else {
                ((Paint) target).setXfermode(new PorterDuffXfermode(E.N(v)));
            }

        }
    }

    public void setColor2(long v) {
        int color = E.J(v);
        ((Paint) target).setColor(color);
    }

    public void setColorFilter2(v_2 filter) {
        // The wrapper is kept, but the Paint only receives its platform ColorFilter; null clears
        // the Paint's filter.
        this.colorFilter = filter;
        ColorFilter platformFilter;
        if (filter != null) {
            platformFilter = filter.a;
        } else {
            platformFilter = null;
        }

        ((Paint) target).setColorFilter(platformFilter);
    }

    public void setFilterQuality(int quality) {
        // Bitmap filtering is turned on for any quality code for which E.s(quality, 0) is false.
        boolean filterBitmap = !E.s(quality, 0);
        ((Paint) target).setFilterBitmap(filterBitmap);
    }

    public void setShader2(Shader shader) {
        // Cached as well as set, so shader always holds the last value passed in.
        this.shader = shader;
        ((Paint) target).setShader(shader);
    }

    public void setStrokeCap2(int cap) {
        Paint.Cap paintCap;
        // Codes are tried as 2, 1, then 0, and anything unmatched falls back to BUTT, which
        // getStrokeCapValue reads back as 0.
        if (E.t(cap, 2)) {
            paintCap = Paint.Cap.SQUARE;
        } else if (E.t(cap, 1)) {
            paintCap = Paint.Cap.ROUND;
        } else if (E.t(cap, 0)) {
            paintCap = Paint.Cap.BUTT;
        } else {
            paintCap = Paint.Cap.BUTT;
        }

        ((Paint) target).setStrokeCap(paintCap);

    }

    public void setStrokeJoin2(int join) {
        Paint.Join paintJoin;
        // Unmatched codes fall back to MITER, the same as code 0.
        if (E.u(join, 0)) {
            paintJoin = Paint.Join.MITER;
        } else if (E.u(join, 2)) {
            paintJoin = Paint.Join.BEVEL;
        } else if (E.u(join, 1)) {
            paintJoin = Paint.Join.ROUND;
        } else {
            paintJoin = Paint.Join.MITER;
        }

        ((Paint) target).setStrokeJoin(paintJoin);

    }

    public void setStrokeWidth2(float width) {
        ((Paint) target).setStrokeWidth(width);

    }

    public void setStyle2(int style) {
        Paint.Style paintStyle;
        // Only 1 selects STROKE; every other value gives FILL, so FILL_AND_STROKE is never set
        // here.
        if (style == 1) {
            paintStyle = Paint.Style.STROKE;
        } else {
            paintStyle = Paint.Style.FILL;
        }

        ((Paint) target).setStyle(paintStyle);

    }

    /**
     * Maps a stored ConsentResponse into preferences, status fields, queued storage tasks and a
     * ConsentResult, reading the e_2 in M, the form in L and the executor in H from target.
     */
    public ConsentResult applyConsentResponse() {
        try {

            ConsentResponse consentResponse = (ConsentResponse) this.shader;

            // Committed before the status switch, so the flag is saved even when status 8 goes on
            // to throw.
            boolean isPubMisconfigured = consentResponse.statusCode == 8;
            com.google.android.gms.internal.consent_sdk.e_2 preferences =
                    (com.google.android.gms.internal.consent_sdk.e_2) ((d_2) target).M;

            preferences.b.edit().putBoolean(
                    "is_pub_misconfigured", isPubMisconfigured).commit();

            // Switching on statusCode - 1: codes 2 to 4 give state 3, 5 gives 2, 6 gives 1, 7 and
            // 8 throw with the server message, and 1 or any other value throws a generic error.
            switch (consentResponse.statusCode - 1) {

                case 1:
                case 2:
                case 3:
                    this.state = 3;
                    break;

                case 4:
                    this.state = 2;
                    break;

                case 5:
                    this.state = 1;
                    break;

                case 6:
                    throw new zzg(1, "Invalid response from server: ".concat(String.valueOf((String) consentResponse.errorMessage)));

                case 7:
                    throw new zzg(3, "Publisher misconfiguration: ".concat(String.valueOf((String) consentResponse.errorMessage)));

                default:
                    throw new zzg(1, "Invalid response from server.");

            }

            // Code 2 gives REQUIRED and 3 NOT_REQUIRED; any other value throws before stored info
            // or storage actions are touched.
            switch (consentResponse.privacyOptionsCode - 1) {

                case 1:
                    colorFilter = ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED;
                    break;

                case 2:
                    colorFilter = ConsentInformation.PrivacyOptionsRequirementStatus.NOT_REQUIRED;
                    break;

                default:
                    throw new zzg(1, "Invalid response from server.");

            }

            // A form is built only when formData is present; otherwise the result carries null.
            l_2 consentForm =
                    consentResponse.formData == null ? null : new l_2(
                            (String) consentResponse.formDetails,
                            (String) consentResponse.formData);

            // Copying the list into a HashSet stores duplicate entries once and drops their order.
            preferences.b.edit().putStringSet(
                    "stored_info", new HashSet((List) consentResponse.storedInfo)).commit();

            for (r_2 consent :

                    (List<r_2>) consentResponse.storageActions) {

                String name = consent.a;
                String str = null;

                // Action code 2 queues a write and 3 a clear; other codes are skipped without
                // error.
                switch (consent.b - 1) {

                    case 1 -> str = "write";
                    case 2 -> str = "clear";

                }

                if (str != null) {
                    // Each task gets the verb, the action's name and a one-element array holding
                    // the form taken from target.
                    w_2[] forms = {(ConsentForm) ((d_2) target).L};
                    com.google.android.gms.internal.consent_sdk.E executor =
                            (com.google.android.gms.internal.consent_sdk.E) ((d_2) target).H;
                    BillingTask task = new BillingTask(str, 14, name, forms);
                    executor.a.execute(task);
                }
            }

            // Both state and colorFilter are overwritten on every successful call.
            return new ConsentResult(this.state, (ConsentInformation.PrivacyOptionsRequirementStatus) colorFilter, consentForm, 7);
        } catch (Throwable thrown) {
            // Any throwable, checked or not, is rethrown unchanged through sneakyThrow, so no
            // throws clause is needed.
            throw sneakyThrow(thrown);
        }
    }

    /**
     * A TimeoutException reports code 114, any other failure 107, both with 28; the Runnable in
     * shader runs afterwards in either case.
     */
    public void handleOverrideFailure(Throwable t) {

        if (t instanceof TimeoutException) {

            ((BillingListener) colorFilter).reportFailure(114, 28, BillingMessages.overrideFailure);
            T_2.h("BillingClientTesting", "Asynchronous call to Billing Override Service timed out.", t);

        } else {

            ((BillingListener) colorFilter).reportFailure(107, 28, BillingMessages.overrideFailure);
            T_2.h("BillingClientTesting", "An error occurred while retrieving billing override.", t);

        }
        ((Runnable) shader).run();
    }

    /**
     * Caches 3 as the starting blend-mode code, which setBlendMode compares against before its
     * first change.
     */
    public PaintState(Paint paint) {
        this.target = paint;
        this.state = 3;
    }

    /**
     * Puts the overflow policy in shader, the dispatcher in colorFilter and the flow argument in
     * target.
     */
    public PaintState(int state, i9.g_2 legacyPointerEventDispatcher, BufferOverflow bufferOverflow, kotlinx.coroutines.flow.h_2 cancel) {

        this.target = cancel;
        this.state = state;
        this.shader = bufferOverflow;
        this.colorFilter = legacyPointerEventDispatcher;
    }

    /**
     * Leaves state at 0 and the objects null, so callers must fill the fields the consent or
     * override methods cast before calling them.
     */
    public PaintState() {}

    // Rethrows checked exceptions without declaring them.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked under erasure, so the original throwable propagates; the
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }

}
