/*
 * Provides a GsonBuilder whose date format is DateSerializer.PATTERN, and a Gson created from it;
 * IlDependencies passes a fresh builder straight into providerGson.
 */
package ch.srg.dataProvider.integrationlayer.dependencies.modules

import ch.srg.dataProvider.integrationlayer.data.remote.DateSerializer
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import dagger.Module
import dagger.Provides

/** Gson for integration-layer JSON; dates are ISO 8601. */
@Module
class GsonModule {

    @Provides
    fun provideGsonBuilder(): GsonBuilder = GsonBuilder().setDateFormat(DateSerializer.PATTERN)

    @Provides
    fun providerGson(builder: GsonBuilder): Gson = builder.create()
}
