/*
 * Hosts the Compose App() content in an edge-to-edge window and registers itself with the injected
 * Alerter while it is alive. onCreate turns off decor fitting of system windows and, on API 35 and
 * above, attaches an insets listener built with the status bar colour. The activity is stored on
 * AlerterImpl before setContent and cleared in onDestroy, so the Alerter holds no destroyed
 * activity.
 */
package com.quanoria.android.apps.tracker.app

import android.os.Build
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.core.view.WindowCompat
import androidx.window.layout.WindowMetricsCalculator
import app.di.HiltBaseActivity
import base.InsetsListener
import com.quanoria.android.apps.corelocation.LocationTracker
import com.quanoria.android.apps.datatrip.FirebaseUserDataProvider
import com.testtracker.coreuitrip.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import screen.Alerter
import screen.AlerterImpl

// Main activity hosting the Compose UI
@AndroidEntryPoint
class MainActivity : HiltBaseActivity() {
	
	@Inject lateinit var locationManager: LocationTracker
	@Inject lateinit var firebaseUserDataProvider: FirebaseUserDataProvider
	@Inject lateinit var alerter: Alerter
	
	override fun onCreate(savedInstanceState: Bundle?) {
		// Forces creation of the decor view before super.onCreate
		window.decorView
		super.onCreate(savedInstanceState)
		// With fitting turned off, content draws behind the system bars, and the UI has to apply
		// the insets itself.
		WindowCompat.setDecorFitsSystemWindows(window, false)
		
		val statusBarColor = getColor(R.color.status_bar_color)
		// Below API 35 no insets listener is attached.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.VANILLA_ICE_CREAM)
			window.decorView.setOnApplyWindowInsetsListener(InsetsListener(statusBarColor))
		
		val metrics = WindowMetricsCalculator.getOrCreate().computeCurrentWindowMetrics(this@MainActivity)
		metrics.bounds.width()
		metrics.bounds.height()
		val density = resources.displayMetrics.density
		val scaledDensity = resources.displayMetrics.scaledDensity
		
		(alerter as AlerterImpl).instance = this
		setContent { App() }
	}
	
	override fun onDestroy() {
		super.onDestroy()
		(alerter as AlerterImpl).instance = null
	}
}
