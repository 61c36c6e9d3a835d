package com.elvodex.util

import android.app.Application
import scope.ScopeManager

/**
 * Holds the application and its scope manager for code that has no injection.
 */
object ScopeUtil {
    lateinit var application: Application
        private set
    lateinit var scopeManager: ScopeManager
        private set

    fun attach(application: Application, scopeManager: ScopeManager) {
        this.application = application
        this.scopeManager = scopeManager
    }
}
