/*
 * Gates and starts a map download for one MapDownloadItemViewModel. A kind-0 instance checks
 * premium status, then the Wi-Fi-only mode against the connection type, then asks boxProvider for
 * an area, and only when all pass stores x_2.y's result in downloadJob; each refusal instead sets
 * lockedState or wifiWarningState to true. Any other kind requires AdvertHelper.adLoader and hands
 * showInterstitialAd a kind-0 copy with the same fields.
 */
package com.quanoria.android.apps.map;

import android.content.Context;

import androidx.compose.runtime.Z;

import com.app.corecommontracker.extension.ConnectionType;
import com.quanoria.android.apps.tracker.coremodel.MapDownloadMode;

import coroutine.UnitValue;

import org.osmdroid.util.BoundingBox;

public final class MapDownloadStarter implements callbacks.Callback0 {
  public final int kind;
  public final MapDownloadMode mode;

  public final Context context;
  public final callbacks.Callback0 boxProvider;
  public final Z lockedState;
  public final Z wifiWarningState;
  public final MapDownloadItemViewModel item;
  public final String mapName;
  public final String sourceUrl;
  /**
   * downloadId may be null; it is passed to the download task as given.
   */
  public final Long downloadId;

  public MapDownloadStarter(
      MapDownloadMode mode,
      Context context,
      callbacks.Callback0 boxProvider,
      Z lockedState,
      Z wifiWarningState,
      MapDownloadItemViewModel item,
      String mapName,
      String sourceUrl,
      Long downloadId,
      int kind) {
    this.kind = kind;
    this.mode = mode;
    this.context = context;
    this.boxProvider = boxProvider;
    this.lockedState = lockedState;
    this.wifiWarningState = wifiWarningState;
    this.item = item;
    this.mapName = mapName;
    this.sourceUrl = sourceUrl;
    this.downloadId = downloadId;
  }

  @Override
  public Object invoke() {
    Boolean flag;
    switch (this.kind) {
      case 0:
        // Non-premium users only get the locked flag and an analytics event; nothing else runs.
        if (!premium.PremiumStatus.isPremium()) {
          analytics.AnalyticsConfig.Companion.getClass();
          logging.EventLogger.logEvent(analytics.AnalyticsTracker.INSTANCE, "ActionMapDownloadLocked");
          flag = (Boolean) true;
          lockedState.setValue(flag);
        } else {
          analytics.AnalyticsConfig.Companion.getClass();
          logging.EventLogger.logEvent(analytics.AnalyticsTracker.INSTANCE, "ActionMapDownloadUnlocked");
          MapDownloadMode wifiOnly = MapDownloadMode.WIFI_ONLY;
          // Warn before downloading over a cellular connection in Wi-Fi-only mode.
          if (mode == wifiOnly
              && org.osmdroid.tileprovider.modules.b_2.u(context) == ConnectionType.CELLULAR) {
            flag = (Boolean) true;
            wifiWarningState.setValue(flag);
          } else {
            // boxProvider's result is cast to BoundingBox; a null box ends the action silently,
            // with no flag set and no job stored.
            BoundingBox box = (BoundingBox) boxProvider.invoke();
            if (box != null) {
              MapDownloadItemViewModel viewModel = item;
              scopes.CloseableScope scope = androidx.lifecycle.v_2.g(viewModel);
              String name = mapName;
              Long id = downloadId;
              String url = sourceUrl;

              // Assigning downloadJob replaces any earlier job reference on the view model. Note
              // that url precedes name in the task's arguments, the reverse of the constructor.
              viewModel.downloadJob =
                  kotlinx.coroutines.x_2.y(
                      scope,
                      null,
                      null,
                      new MapDownloadItemViewModel$download$1(viewModel, box, url, name, id, null),
                      3);
            }
          }
        }
        return UnitValue.INSTANCE;

      default:
        com.quanoria.android.apps.ads.lib.android.main.AdManager adManager =
            com.quanoria.android.apps.ads.lib.android.helpers.AdvertHelper.adLoader;
        if (adManager != null) {
          MapDownloadItemViewModel viewModel = item;
          String url = sourceUrl;
          Long id = downloadId;
          MapDownloadMode downloadMode = mode;
          Context ctx = context;

          callbacks.Callback0 boxSource = boxProvider;
          Z locked = lockedState;
          Z wifiWarning = wifiWarningState;
          String name = mapName;
          // The copy keeps every field but uses kind 0, so whatever invokes it goes through the
          // premium, connection and box checks above.
          MapDownloadStarter
              action =
                  new MapDownloadStarter(
                      downloadMode,
                      ctx,
                      boxSource,
                      locked,
                      wifiWarning,
                      viewModel,
                      name,
                      url,
                      id,
                      0);

          adManager.showInterstitialAd(null, null, action);
          return UnitValue.INSTANCE;
        } else {
          // With no ad loader the download path is not reached at all; the action throws.
          throw new IllegalArgumentException("Required value was null.");
        }
    }
  }
}
