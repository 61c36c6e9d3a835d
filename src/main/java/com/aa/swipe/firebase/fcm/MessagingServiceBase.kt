/*
 * Injects the Firebase messaging service by hand through a Hilt entry point on the singleton
 * component, because the system creates the service rather than the injector.
 */
package com.aa.swipe.firebase.fcm

import com.google.firebase.messaging.FirebaseMessagingService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Injection base of [FirebasePushListener]: its fields are injected from the application's
 * component before the service starts.
 */
abstract class MessagingServiceBase : FirebaseMessagingService() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface FirebasePushListenerEntryPoint {
        fun injectFirebasePushListener(service: FirebasePushListener)
    }

    override fun onCreate() {
        // Injection runs before super.onCreate so the fields are set before the base service
        // starts. The cast succeeds only for FirebasePushListener, so any other subclass throws
        // ClassCastException here.
        EntryPointAccessors
            .fromApplication(applicationContext, FirebasePushListenerEntryPoint::class.java)
            .injectFirebasePushListener(this as FirebasePushListener)
        super.onCreate()
    }
}
