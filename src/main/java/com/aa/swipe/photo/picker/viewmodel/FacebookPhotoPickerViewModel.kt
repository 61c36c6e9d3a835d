/*
 * Handles picking photos from a Facebook account and reports each step as a PickerEvent on one
 * LiveData. initUpload logs analytics and checks the access token. It then either loads albums or
 * registers a login callback and asks the screen to log in. The screen must forward activity
 * results to actionResult, which routes them to the callback manager. After that, album and photo
 * clicks fetch photos from the repository on viewModelScope.
 */
package com.aa.swipe.photo.picker.viewmodel

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.aa.swipe.model.FacebookAlbum
import com.aa.swipe.model.FacebookPhoto
import com.facebook.AccessToken
import com.facebook.CallbackManager
import com.facebook.FacebookCallback
import com.facebook.FacebookException
import com.facebook.login.LoginManager
import com.facebook.login.LoginResult
import livedata.MutableEventLiveData
import com.aa.swipe.analytics.Analytics
import analytics.AnalyticsEvent
import analytics.AnalyticsEventBuilder
import com.aa.swipe.photo.picker.AlbumAdapter
import com.aa.swipe.photo.picker.FacebookPhotoAdapter
import com.aa.swipe.photo.picker.state.PickerEvent
import com.aa.swipe.photo.picker.repo.FacebookPhotoRepository
import app.swipe.core.util.LiveDataUtils
import kotlinx.coroutines.launch

class FacebookPhotoPickerViewModel(
    private val photoPickerRepo: FacebookPhotoRepository
) :
    ViewModel(), AlbumAdapter.AlbumClickListener, FacebookPhotoAdapter.Listener {
    private val mPhotoPickerState = MutableEventLiveData<PickerEvent>(
        PickerEvent.Initial()
    )
    /**
     * This is assigned only in initLoginManager, which is why actionResult checks isInitialized
     * before using it.
     */
    lateinit var facebookCallbackManager: CallbackManager

    val photoPickerState: LiveData<PickerEvent> = mPhotoPickerState

    /**
     * The analytics event is recorded before the permission check, so every attempt
     * is counted even if login is later cancelled.
     */
    fun initUpload() {
        // analytics
        Analytics.getInstance()
            .track(
                AnalyticsEventBuilder()
                    .setEvent(AnalyticsEvent.FACEBOOK_PHOTO_UPLOAD_REQUESTED)
                    .setScreen("PhotoPickerActivity")
                    .build()
            )

        checkPermissionsAndLoad()
    }

    private fun loadFacebookAlbums() {
        viewModelScope.launch {
            val facebookAlbums = photoPickerRepo.getAlbums()

            LiveDataUtils.post(
                mPhotoPickerState,
                PickerEvent.FacebookAlbumList(facebookAlbums)
            )
        }
    }

    fun actionResult(requestCode: Int, resultCode: Int, data: Intent?) {
        // Non-OK results for request codes 1878 and 548 restart the permission check instead of
        // reaching Facebook. Every other result, including RESULT_OK for those codes, goes to the
        // callback manager if it exists. For example, 548 with RESULT_CANCELED calls
        // checkPermissionsAndLoad.
        if (resultCode != Activity.RESULT_OK &&
            (requestCode == 1878 || requestCode == 548)
        ) {
            // request was not completed: check the permissions again
            checkPermissionsAndLoad()
        } else if (::facebookCallbackManager.isInitialized) {
            facebookCallbackManager.onActivityResult(requestCode, resultCode, data)
        }
    }

    fun checkPermissionsAndLoad() {
        val accessToken = AccessToken.getCurrentAccessToken()
        // Login is required only when there is no token or user_photos appears among the declined
        // permissions. Otherwise the albums load directly.
        if (accessToken == null || accessToken.declinedPermissions.contains("user_photos")) {
            initLoginManager()
        } else {
            loadFacebookAlbums()
        }
    }

    fun initLoginManager() {
        // Each call creates a new callback manager, so results forwarded by actionResult reach
        // only the newest one.
        facebookCallbackManager = CallbackManager.Factory.create()
        val loginManager = LoginManager.getInstance()
        loginManager.registerCallback(
            facebookCallbackManager,
            object : FacebookCallback<LoginResult> {
                override fun onSuccess(loginResult: LoginResult) {
                    val accessToken = loginResult.accessToken
                    // Login can succeed while user_photos is still declined. That case posts
                    // PermissionFailed, just as a cancel or error does.
                    if (accessToken != null && !accessToken.declinedPermissions.contains("user_photos")) {
                        loadFacebookAlbums()
                    } else {
                        LiveDataUtils.post(
                            mPhotoPickerState,
                            PickerEvent.PermissionFailed()
                        )
                    }
                }

                override fun onCancel() {
                    LiveDataUtils.post(mPhotoPickerState, PickerEvent.PermissionFailed())
                }

                override fun onError(error: FacebookException) {
                    LiveDataUtils.post(mPhotoPickerState, PickerEvent.PermissionFailed())
                }
            }
        )

        // Posted after facebookCallbackManager is set, so a login result forwarded through
        // actionResult finds the callback registered.
        LiveDataUtils.post(mPhotoPickerState, PickerEvent.FacebookLoginRequired())
    }

    override fun onAlbumClicked(album: AlbumAdapter.Album) {
        val facebookAlbum = album as FacebookAlbum

        // The title is posted at once, before the album's photos are fetched.
        LiveDataUtils.post(mPhotoPickerState, PickerEvent.TitleChanged(facebookAlbum.getName()))
        viewModelScope.launch {
            val facebookPhotos = photoPickerRepo.getAlbumPhotos(facebookAlbum.id)

            LiveDataUtils.post(
                mPhotoPickerState,
                PickerEvent.FacebookPhotoList(facebookPhotos)
            )
        }
    }

    override fun onPhotoClicked(facebookPhoto: FacebookPhoto) {
        viewModelScope.launch {
            // The photo is fetched again by id, so the selected event carries the repository's
            // result rather than the clicked item.
            val photo = photoPickerRepo.getPhoto(facebookPhoto.id)

            LiveDataUtils.post(
                mPhotoPickerState,
                PickerEvent.FacebookPhotoSelected(photo)
            )
        }
    }
}
