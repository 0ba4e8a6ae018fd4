// Stand-in for Google's User Messaging Platform (UMP) consent SDK, which isn't served here: the
// members the app calls. There is no consent server: the state is ConsentInformationStandIn's
// (consent "not required" unless a test sets another), and a form shows nothing and is dismissed.
package com.google.android.ump;

import android.app.Activity;
import android.content.Context;

public final class UserMessagingPlatform {
    private UserMessagingPlatform() {}

    public interface OnConsentFormLoadSuccessListener {
        void onConsentFormLoadSuccess(ConsentForm consentForm);
    }

    public interface OnConsentFormLoadFailureListener {
        void onConsentFormLoadFailure(FormError formError);
    }

    public static ConsentInformation getConsentInformation(Context context) {
        return ConsentInformationStandIn.INSTANCE;
    }

    /** A form loads only while consent is required. */
    public static void loadConsentForm(Context context, OnConsentFormLoadSuccessListener onSuccess,
                                       OnConsentFormLoadFailureListener onFailure) {
        if (ConsentInformationStandIn.INSTANCE.isConsentFormAvailable()) {
            onSuccess.onConsentFormLoadSuccess(ConsentInformationStandIn.INSTANCE.form);
        } else {
            onFailure.onConsentFormLoadFailure(new FormError(FormError.ErrorCode.INVALID_OPERATION, "No available form can be built."));
        }
    }

    public static void loadAndShowConsentFormIfRequired(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (ConsentInformationStandIn.INSTANCE.getConsentStatus() == ConsentInformation.ConsentStatus.REQUIRED) {
            ConsentInformationStandIn.INSTANCE.form.show(activity, listener);
        } else {
            listener.onConsentFormDismissed(null);
        }
    }

    public static void showPrivacyOptionsForm(Activity activity, ConsentForm.OnConsentFormDismissedListener listener) {
        if (ConsentInformationStandIn.INSTANCE.getPrivacyOptionsRequirementStatus()
                == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED) {
            ConsentInformationStandIn.INSTANCE.form.show(activity, listener);
        } else {
            listener.onConsentFormDismissed(new FormError(FormError.ErrorCode.INVALID_OPERATION, "Privacy options form is not required."));
        }
    }
}
