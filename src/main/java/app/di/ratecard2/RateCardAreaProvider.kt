/*
 * Lets code that Hilt does not inject read the singleton area-id repository from the application
 * component.
 */
package app.di.ratecard2

import com.aa.swipe.ratecard.repositories.RateCardAreaIdRepository
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.components.SingletonComponent

@EntryPoint
@InstallIn(SingletonComponent::class)
interface RateCardAreaProvider {
    val areaIdRepository: RateCardAreaIdRepository
}
