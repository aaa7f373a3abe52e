package ch.srg.srgplayer.data.onboarding

import androidx.annotation.DrawableRes

/** One feature presented in the onboarding list. */
data class OnboardingData(val name: String, @DrawableRes val icon: Int)
