/*
 * Holds the host given at construction and creates a new SRGUrlFactory for it on each call to
 * provideUrlFactory.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules

import ch.srg.dataProvider.integrationlayer.SRGUrlFactory
import ch.srg.dataProvider.integrationlayer.request.IlHost
import dagger.Module
import dagger.Provides

@Module
class SRGConfigModule(private val ilHost: IlHost) {

    @Provides
    fun provideIlHost(): IlHost = ilHost

    @Provides
    fun provideUrlFactory(): SRGUrlFactory = SRGUrlFactory(ilHost)
}
