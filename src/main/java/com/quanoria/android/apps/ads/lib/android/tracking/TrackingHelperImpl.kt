/*
 * Connects UMP consent to the app lifecycle and feeds consent state into tracking properties. On
 * activity creation and on app start, it refreshes consent info unless ads can already be
 * requested. At app start, if consent is still missing, it returns a deferred action that runs
 * `requestTracking`. That action refreshes consent, shows the form (falling back to privacy
 * options if the form fails), reports status and tells every registered `AdManager` to check
 * preloading. `updateJob` is shared between calls so that overlapping refreshes wait for the
 * running one. `LifecycleManagerImpl.instance` must be non-null when this class is built and
 * whenever `consentInformation` is read.
 */
package com.quanoria.android.apps.ads.lib.android.tracking

import analytics.TrackingEvent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.lifecycleScope
import collections.SetFactory
import com.quanoria.android.apps.ads.lib.android.main.AdManager
import com.quanoria.android.apps.lifecycle.manager.lib.android.AppLifecycleListener
import com.quanoria.android.apps.lifecycle.manager.lib.android.ConsentInfoListener
import com.quanoria.android.apps.lifecycle.manager.lib.android.DisplayingDataWithPendingResult
import com.quanoria.android.apps.lifecycle.manager.lib.android.LifecycleManagerImpl
import com.quanoria.android.apps.lifecycle.manager.lib.android.AppStartResult
import com.quanoria.android.apps.lifecycle.manager.lib.android.SuspendedResult
import com.google.android.ump.ConsentInformation
import com.google.android.ump.UserMessagingPlatform
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import androidx.datastore.preferences.core.stringPreferencesKey
import storage.dataStore

class TrackingHelperImpl : TrackingHelper, AppLifecycleListener, ConsentInfoListener {

    /**
     * Filled from outside. Each entry's `checkPreloadAd` is called only after `requestTracking`
     * succeeds.
     */
    @JvmField
    val listeners: MutableSet<AdManager> = SetFactory.create()

    /**
     * Set only while a refresh launched by `updateConsentInfo` runs. Later callers join it instead
     * of starting a second one.
     */
    private var updateJob: Job? = null

    /**
     * The stored value is read as a string with one character per purpose, where '1' counts as
     * consent.
     */
    private val purposeConsentsKey = stringPreferencesKey("IABTCF_PurposeConsents")

    /**
     * Throws at construction if `LifecycleManagerImpl.instance` is null.
     */
    private val dataStore = requireNotNull(LifecycleManagerImpl.instance).localizedContext.dataStore(null)

    /**
     * Queried live on every read, so it reflects the latest refresh.
     */
    val canRequestAds: Boolean
        get() = consentInformation.canRequestAds()

    override fun onActivityCreate(activity: FragmentActivity) {
        // Launched in `lifecycleScope` so this callback does not block, and the refresh is
        // cancelled with the activity.
        if (canRequestAds) return
        activity.lifecycleScope.launch { updateConsentInfo(activity) }
    }

    override suspend fun onAppStart(activity: FragmentActivity): AppStartResult {
        // Finishes before reporting so the properties reflect the refreshed status.
        updateConsentInfo(activity)

        reportConsentStatus()

        return if (canRequestAds) {
            // We don't need to show UMP if we can already request ads
            SuspendedResult
        } else {
            // A deferred action, so the consent flow runs only when the pending result is
            // consumed.
            DisplayingDataWithPendingResult { requestTracking(activity) }
        }
    }

    private fun getPurposeConsents(): ArrayList<Boolean> {

        // A missing key gives an empty string, so the list is empty and no IABTCF properties are
        // set.
        val purposeConsents = dataStore.snapshot().get(purposeConsentsKey) ?: ""
        val consentList = ArrayList<Boolean>(purposeConsents.length)
        for (i in purposeConsents.indices) {
            // For example, "101" yields [true, false, true]. Any character other than '1' counts
            // as false.
            consentList.add(purposeConsents[i] == '1')
        }

        return consentList
    }

    private fun reportConsentStatus() {

        val info = consentInformation

        val endUserConsentStatus = info.consentStatus
        TrackingEvent.properties.setBoolean(
            endUserConsentStatus == ConsentInformation.ConsentStatus.OBTAINED,
            "IsConsentGiven",
        )

        TrackingEvent.properties.setBoolean(
            consentInformation.privacyOptionsRequirementStatus == ConsentInformation.PrivacyOptionsRequirementStatus.REQUIRED,
            "IsPrivacyRequired",
        )

        // Indices start at 0, so "101" sets IABTCF0=true, IABTCF1=false and IABTCF2=true.
        getPurposeConsents().forEachIndexed { index, consent ->
            TrackingEvent.properties.setBoolean(consent, "IABTCF$index")
        }
    }

    private fun notifyListeners() {

        // Properties are updated before listeners react to the new consent state.
        reportConsentStatus()
        for (listener in listeners) {
            listener.checkPreloadAd()
        }
    }

    suspend fun updateConsentInfo(activity: FragmentActivity) {

        // Wait for an ongoing update to finish before starting a new one
        updateJob?.let {
            it.join()
        }
        // Rechecked after waiting, because the refresh just joined may already allow ads.
        if (canRequestAds) return
        val task = activity.lifecycleScope.launch {
            // The returned Result is ignored. A failed refresh still reports whatever status is
            // already stored.
            activity.requestConsentInfoUpdate()
            reportConsentStatus()
        }
        updateJob = task
        task.join()
        updateJob = null
    }

    /**
     * Any failure ends the block and comes back as a failed Result. Listeners are notified only
     * after a successful refresh and either a successful form or a successful privacy-options
     * fallback.
     */
    suspend fun requestTracking(activity: FragmentActivity) = runCatching {

        // Request up to date consent information
        activity.requestConsentInfoUpdate().getOrThrow()

        // Load and show Consent Form
        val result = activity.loadAndShowConsentForm()

        // Show privacy options to the user if the consent form failed.
        if (result.exceptionOrNull() != null) {
            // A form failure is dropped when the privacy options form then succeeds.
            activity.showPrivacyOptionsForm().getOrThrow()
        }

        notifyListeners()
    }

    suspend fun showPrivacyOptions(activity: FragmentActivity): Result<Unit> {

        // Neither refreshes consent nor notifies listeners, unlike `requestTracking`.
        return activity.showPrivacyOptionsForm()
    }

    /** Whether the consent SDK asks for a privacy options entry point. */
    fun privacyOptionsStatus(): ConsentInformation.PrivacyOptionsRequirementStatus =
        consentInformation.privacyOptionsRequirementStatus

    companion object {
        /**
         * Fetched again on every access, from the context held by `LifecycleManagerImpl.instance`.
         */
        val consentInformation: ConsentInformation
            get() = UserMessagingPlatform.getConsentInformation(
                requireNotNull(LifecycleManagerImpl.instance).localizedContext,
            )
    }
}
