package com.aa.swipe.model

/**
 * Common base of the app's response and profile models.
 */
open class BaseModel
