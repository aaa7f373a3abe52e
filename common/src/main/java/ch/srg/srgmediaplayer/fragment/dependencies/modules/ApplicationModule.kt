/*
 * Dagger module that supplies the Application passed to its constructor, and that application's
 * context, to the graph, each under LetterboxScope.
 */
package ch.srg.srgmediaplayer.fragment.dependencies.modules

import android.app.Application
import android.content.Context
import ch.srg.srgmediaplayer.fragment.dependencies.scope.LetterboxScope
import dagger.Module
import dagger.Provides

@Module
class ApplicationModule(private val app: Application) {

    @LetterboxScope
    @Provides
    fun provideApplication(): Application = app

    @LetterboxScope
    @Provides
    fun providerContext(): Context = app.applicationContext

}
