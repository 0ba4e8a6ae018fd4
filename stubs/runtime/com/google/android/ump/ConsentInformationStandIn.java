// Stand-in state of UMP's consent information (UMP isn't served here). Consent is "not required"
// and ads may be requested; only a test sets another status. The form shows nothing: it counts
// its showings and is dismissed at once, leaving the status as it was.
package com.google.android.ump;

import android.app.Activity;

public final class ConsentInformationStandIn implements ConsentInformation {
    public static final ConsentInformationStandIn INSTANCE = new ConsentInformationStandIn();

    public int consentStatus = ConsentStatus.NOT_REQUIRED;
    public PrivacyOptionsRequirementStatus privacyOptions = PrivacyOptionsRequirementStatus.NOT_REQUIRED;
    public int formsShown;

    final ConsentForm form = (activity, listener) -> {
        formsShown++;
        listener.onConsentFormDismissed(null);
    };

    @Override
    public void requestConsentInfoUpdate(Activity activity, ConsentRequestParameters params,
                                         OnConsentInfoUpdateSuccessListener onSuccess, OnConsentInfoUpdateFailureListener onFailure) {
        onSuccess.onConsentInfoUpdateSuccess();
    }

    @Override
    public int getConsentStatus() {
        return consentStatus;
    }

    @Override
    public PrivacyOptionsRequirementStatus getPrivacyOptionsRequirementStatus() {
        return privacyOptions;
    }

    @Override
    public boolean canRequestAds() {
        return consentStatus == ConsentStatus.NOT_REQUIRED || consentStatus == ConsentStatus.OBTAINED;
    }

    @Override
    public boolean isConsentFormAvailable() {
        return consentStatus == ConsentStatus.REQUIRED || privacyOptions == PrivacyOptionsRequirementStatus.REQUIRED;
    }
}
