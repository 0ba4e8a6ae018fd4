/*
 * Hilt-injectable view model for the premium screen; it holds no state or logic.
 */
package app.premium

import androidx.lifecycle.ViewModel

import dagger.hilt.android.lifecycle.HiltViewModel

import javax.inject.Inject

@HiltViewModel
class PremiumViewModel @Inject constructor() : ViewModel() {
}
