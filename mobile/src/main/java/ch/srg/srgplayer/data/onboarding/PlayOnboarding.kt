/*
 * Builds a fixed list of four onboarding entries once, because the class is a Hilt singleton. Each
 * entry pairs a title read from the application context with an icon and a navigation destination
 * id.
 */
package ch.srg.srgplayer.data.onboarding

import android.content.Context
import ch.srg.dataProvider.integrationlayer.data.remote.Vendor
import ch.srg.srgplayer.R
import dagger.hilt.android.qualifiers.ApplicationContext
import javax.inject.Inject
import javax.inject.Singleton

/** The features the onboarding presents. */
@Singleton
class PlayOnboarding @Inject constructor(@ApplicationContext context: Context, vendor: Vendor) {
    /**
     * The titles are resolved when the object is constructed, so they keep the locale active at
     * that moment. The list keeps the written order: favourites, watch later, search, TV guide.
     */
    val onboardingList: List<OnboardingData> = listOf(
        OnboardingData(context.getString(R.string.MENU_FAVORITE), R.drawable.ic_menu_favorite_on, R.id.favorite),
        OnboardingData(context.getString(R.string.WATCH_LATER_TITLE), R.drawable.ic_downloaded, R.id.profile_watch_later),
        OnboardingData(context.getString(R.string.SEARCH_TITLE), R.drawable.ic_search_empty, R.id.search),
        OnboardingData(context.getString(R.string.TV_GUIDE), R.drawable.ic_tv_guide, R.id.tv_guide)
    )
}
