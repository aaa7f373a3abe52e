/*
 * Hands out the one Application it was given, both as Application and as Context.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules

import android.app.Application
import android.content.Context
import dagger.Module
import dagger.Provides

@Module
class IlAppModule(private val application: Application) {

    @Provides
    fun provideApplication(): Application = application

    @Provides
    fun provideContext(): Context = application
}
