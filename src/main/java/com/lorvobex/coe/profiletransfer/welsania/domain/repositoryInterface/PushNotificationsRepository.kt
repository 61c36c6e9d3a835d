package com.lorvobex.coe.profiletransfer.welsania.domain.repositoryInterface

/**
 * Whether the member gets push notifications from the app.
 */
interface PushNotificationsRepository {
    fun areEnabled(): Boolean
}
