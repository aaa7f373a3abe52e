/*
 * Makes IlService from the plain, unnamed Retrofit, without the legacy LiveData adapter or
 * main-thread callbacks.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules

import ch.srg.dataProvider.integrationlayer.request.IlService
import dagger.Module
import dagger.Provides
import retrofit2.Retrofit

@Module
class IlServiceModule {

    @Provides
    fun provideIlService(retrofit: Retrofit): IlService = retrofit.create(IlService::class.java)
}
