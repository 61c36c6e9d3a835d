/*
 * Fetches the profile-transfer authorization token through the cross-sell API. The call is wrapped
 * in the base service's executeCall, so the result arrives as an ApiResponse whose DTO body may be
 * null.
 */
package com.aa.swipe.welsania.network.service

import javax.inject.Provider
import app.crosssell.api.CrossSellApi
import com.aa.swipe.network.retrofit.ApiResponse
import com.aa.swipe.network.retrofit.BaseRetrofitService
import com.aa.swipe.welsania.network.dtos.ProfileTransferAuthResponseDto
import com.squareup.moshi.Moshi

class ProfileTransferAuthService(
    api: Provider<CrossSellApi>,
    moshi: Moshi,
) : BaseRetrofitService<CrossSellApi>(api = api, moshi = moshi) {
    suspend fun fetchProfileTransferAuth(): ApiResponse<ProfileTransferAuthResponseDto?> = executeCall { getApi().getCrossSellToken() }
}
