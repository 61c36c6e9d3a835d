package com.aa.swipe.core;

/**
 * Service-level component combining the service injectors with the Hilt service interfaces.
 */
public abstract class BaseNotificationReceiver implements com.aa.swipe.firebase.fcm.FcmServiceInjector,
        com.aa.swipe.push.message.PushMessageServiceInjector,
        com.aa.swipe.push.message.PushMessageReceiverServiceInjector, Vn.d_2, eo.a_2 {
}
