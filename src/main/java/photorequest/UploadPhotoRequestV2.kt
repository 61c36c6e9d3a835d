/*
 * Hands a list of photo post items straight to UserPhotosService and returns its ApiResponse
 * unchanged; the v2 and v3 item lists both come back as a v2 post response.
 */
package photorequest

import com.aa.swipe.network.domains.photos.model.UserPhotosV2PostRequestItem
import com.aa.swipe.network.domains.photos.model.UserPhotosV2PostResponse
import com.aa.swipe.network.domains.photos.model.UserPhotosV3PostRequestItem
import com.aa.swipe.network.domains.photos.service.UserPhotosService
import com.aa.swipe.network.retrofit.ApiResponse
import javax.inject.Inject

/** Posts the member's new photos: the v2 request by default, the v3 one through uploadV3. */
class UploadPhotoRequestV2 @Inject constructor(private val userPhotosService: UserPhotosService) {

    /**
     * As an operator function, an injected instance is called like a function: instance(items).
     */
    suspend operator fun invoke(requests: List<UserPhotosV2PostRequestItem>): ApiResponse<UserPhotosV2PostResponse> =
        userPhotosService.postPhotosV2(requests)

    suspend fun uploadV3(requests: List<UserPhotosV3PostRequestItem>): ApiResponse<UserPhotosV2PostResponse> =
        userPhotosService.postPhotosV3(requests)
}
