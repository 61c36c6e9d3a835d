/*
 * Declares Retrofit suspend endpoints for a user's photos: upload, reorder, fetch and delete.
 * Callers get the raw Response, so they must check the HTTP status themselves, and the
 * Accept-Version header picks the API version per call.
 */
package photos.api

import com.aa.swipe.network.domains.photos.model.ReorderUserPhotosPutRequest
import com.aa.swipe.network.domains.photos.model.UserPhotosV2CollectionResponse
import com.aa.swipe.network.domains.photos.model.UserPhotosV2PostRequestItem
import com.aa.swipe.network.domains.photos.model.UserPhotosV2PostResponse
import com.aa.swipe.network.domains.photos.model.UserPhotosV3PostRequestItem
import retrofit2.Response
import retrofit2.http.Body
import retrofit2.http.DELETE
import retrofit2.http.GET
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Path
import retrofit2.http.Query

interface UserPhotosApi {
    /**
     * Same path as uploadUserPhotosV2; only the Accept-Version header and the item type differ,
     * and both parse the same response type.
     */
    @POST("/api/userphotos")
    @Headers("Accept-Version: 1")
    suspend fun uploadUserPhotosV3(@Body items: List<UserPhotosV3PostRequestItem>): Response<UserPhotosV2PostResponse>

    @POST("/api/userphotos")
    @Headers("Accept-Version: 2")
    suspend fun uploadUserPhotosV2(@Body items: List<UserPhotosV2PostRequestItem>): Response<UserPhotosV2PostResponse>

    @PUT("/api/userphotos/reorder")
    suspend fun reorderUserPhotos(@Body request: ReorderUserPhotosPutRequest): Response<Void>

    /**
     * Retrofit sends each element of userIds as its own userId query parameter.
     */
    @GET("/api/userphotos")
    @Headers("Accept-Version: 2")
    suspend fun fetchUserPhotos(
        @Query("userId") userIds: List<String>,
        @Query("includeCaptions") includeCaptions: Boolean,
        @Query("includePending") includePending: Boolean,
    ): Response<UserPhotosV2CollectionResponse>

    @DELETE("api/userphotos/{id}")
    @Headers("Accept-Version: 2")
    suspend fun deleteUserPhoto(@Path("id") id: String): Response<Void>
}
