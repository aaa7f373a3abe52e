package ch.srg.srgplayer.data.onboarding

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes

/** One feature presented in the onboarding list, with the screen that shows it. */
data class OnboardingData(val name: String, @DrawableRes val icon: Int, @IdRes val destination: Int)
