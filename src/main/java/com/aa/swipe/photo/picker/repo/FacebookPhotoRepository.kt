package com.aa.swipe.photo.picker.repo

import android.os.Bundle
import app.logging2.AppLogger
import com.aa.swipe.model.FacebookAlbum
import com.aa.swipe.model.FacebookAlbums
import com.aa.swipe.model.FacebookPhoto
import com.aa.swipe.model.FacebookPhotoList
import com.aa.swipe.photo.deserializers.FacebookAlbumsDeserializer
import com.aa.swipe.photo.deserializers.FacebookPhotoDeserializer
import com.aa.swipe.photo.deserializers.FacebookPhotoListDeserializer
import com.facebook.AccessToken
import com.facebook.GraphRequest
import com.google.gson.Gson
import com.google.gson.GsonBuilder
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

/**
 * The photo picker's Facebook source: the member's albums, an album's photos and one photo's
 * largest image, read from the Graph API with the signed-in member's token and parsed by the
 * app's Facebook deserializers. Without a token, or when a request fails, albums and photo lists
 * come back empty and a photo has no url.
 */
class FacebookPhotoRepository(
    private val gson: Gson = GsonBuilder()
        .registerTypeAdapter(FacebookAlbums::class.java, FacebookAlbumsDeserializer())
        .registerTypeAdapter(FacebookPhotoList::class.java, FacebookPhotoListDeserializer())
        .registerTypeAdapter(FacebookPhoto::class.java, FacebookPhotoDeserializer())
        .create(),
) {

    suspend fun getAlbums(): List<FacebookAlbum> =
        get("me/albums", "id,name,count,picture{url}")
            ?.let { gson.fromJson(it, FacebookAlbums::class.java)?.albums }
            .orEmpty()

    suspend fun getAlbumPhotos(albumId: String?): List<FacebookPhoto> =
        albumId?.let { id -> get("$id/photos", "id,picture,height,width") }
            ?.let { gson.fromJson(it, FacebookPhotoList::class.java)?.photos }
            .orEmpty()

    /** The photo [photoId] at its largest size. */
    suspend fun getPhoto(photoId: String?): FacebookPhoto =
        photoId?.let { id -> get(id, "images") }
            ?.let { gson.fromJson(it, FacebookPhoto::class.java) }
            ?: FacebookPhoto(photoId, 0, 0, null)

    /** Runs one Graph request off the main thread; its JSON, or null without a token or on an error. */
    private suspend fun get(path: String, fields: String): String? = withContext(Dispatchers.IO) {
        val token = AccessToken.getCurrentAccessToken() ?: return@withContext null
        try {
            val response = GraphRequest(token, path, Bundle().apply { putString("fields", fields) }).executeAndWait()
            val error = response.error
            if (error != null) {
                AppLogger.logError(TAG, Exception(error.errorMessage), "Graph request $path failed")
                null
            } else {
                response.rawResponse
            }
        } catch (e: Exception) {
            AppLogger.logError(TAG, e, e.message ?: "")
            null
        }
    }

    private companion object {
        const val TAG = "FacebookPhotoRepository"
    }
}
