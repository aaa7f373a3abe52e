package ch.srg.srgplayer.view.feature.pages

import androidx.lifecycle.ViewModel
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject

/** The view model of an onboarding page; the pages hold no state yet. */
@HiltViewModel
class OnboardingViewModel @Inject constructor() : ViewModel()
