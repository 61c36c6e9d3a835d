/*
 * Retrofit endpoint for a cross-sell token; HTTP error statuses come back in the Response, not as
 * thrown exceptions.
 */
package app.crosssell.api

import retrofit2.http.GET
import retrofit2.http.Headers
import com.aa.swipe.welsania.network.dtos.ProfileTransferAuthResponseDto
import retrofit2.Response
interface CrossSellApi {

    @GET("/api/crosssell/token")
    @Headers("Accept-Version: 1")
    suspend fun getCrossSellToken(): Response<ProfileTransferAuthResponseDto?>

}
