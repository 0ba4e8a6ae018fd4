/*
 * Exposes Blocker.DEFAULT as a shared default for blocker code.
 */
package com.quanoria.android.apps.ads.lib.android.blocker;

public interface BlockerConstants {
  Blocker defaultBlocker = Blocker.DEFAULT;
}
