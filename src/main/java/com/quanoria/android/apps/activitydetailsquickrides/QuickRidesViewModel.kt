/*
 * Builds the quick-rides state for one trip. The tripId saved-state entry selects the trip stream
 * from the repository, which goes to G_2 with the account stream and a lambda built from display
 * units and preferences. The result is exposed as uiState through j_2.A in the view model's v_2.g
 * scope, with LoadingState as the initial value.
 */
package com.quanoria.android.apps.activitydetailsquickrides

import android.content.Context

import androidx.compose.material3.internal.A_2
import androidx.lifecycle.Q_2
import androidx.lifecycle.Y_2
import androidx.lifecycle.v_2

import com.quanoria.android.apps.datatrip.TripsRepository
import com.quanoria.android.apps.datatrip.TripsRepositoryImpl
import com.quanoria.android.apps.tracker.coredatastore.DataStore2
import com.quanoria.android.apps.tracker.dataaccount.AccountRepository

import app.ui.screens.DisplayUnits

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

import kotlinx.coroutines.flow.G_2
import kotlinx.coroutines.flow.L_2
import kotlinx.coroutines.flow.T_2
import kotlinx.coroutines.flow.j_2
import kotlinx.coroutines.flow.m_2

@HiltViewModel
class QuickRidesViewModel @Inject constructor(
  display: DisplayUnits,
  context: Context,
  savedStateHandle: Q_2,
  tripsRepository: TripsRepository,
  preferences: DataStore2,
  accountRepository: AccountRepository,
) : Y_2() {

  val uiState: L_2

  init {
    // A missing tripId entry throws IllegalStateException while the view model is being
    // constructed.
    val tripId = savedStateHandle.a<String>("tripId") ?: error("Required value was null.")
    // tripsRepository must be a TripsRepositoryImpl, since the cast throws ClassCastException for
    // any other implementation.
    val tripFlow: A_2 = (tripsRepository as TripsRepositoryImpl).observeTrip(tripId)
    val accountFlow: m_2 = accountRepository.observeAccount()
    val combine = `QuickRidesViewModelKt$quickRidesUiStateStream$1`(display, preferences, null)
    // Shared while subscribed, kept for 5 s after the last subscriber leaves
    uiState = j_2.A(
      G_2(tripFlow, accountFlow, combine),
      v_2.g(this),
      T_2.a(2, 5000L),
      LoadingState,
    )
  }
}
