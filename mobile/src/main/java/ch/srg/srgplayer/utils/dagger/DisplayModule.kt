package ch.srg.srgplayer.utils.dagger

import android.app.Activity
import android.util.DisplayMetrics
import dagger.Module
import dagger.Provides
import dagger.hilt.InstallIn
import dagger.hilt.android.components.ActivityComponent

@Module
@InstallIn(ActivityComponent::class)
class DisplayModule {

    @Provides
    fun provideDisplayMetrics(activity: Activity): DisplayMetrics = activity.resources.displayMetrics
}
