package com.aa.swipe.push.message

import androidx.core.app.JobIntentService
import dagger.hilt.EntryPoint
import dagger.hilt.InstallIn
import dagger.hilt.android.EntryPointAccessors
import dagger.hilt.components.SingletonComponent

/**
 * Injection base of [QuickReplyService]: its fields are injected from the application's component
 * when the service is created.
 */
abstract class BaseReplyService : JobIntentService() {
    @EntryPoint
    @InstallIn(SingletonComponent::class)
    interface QuickReplyServiceEntryPoint {
        fun injectQuickReplyService(service: QuickReplyService)
    }

    override fun onCreate() {
        EntryPointAccessors
            .fromApplication(applicationContext, QuickReplyServiceEntryPoint::class.java)
            .injectQuickReplyService(this as QuickReplyService)
        super.onCreate()
    }
}
