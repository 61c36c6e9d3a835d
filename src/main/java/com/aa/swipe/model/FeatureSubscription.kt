package com.aa.swipe.model

/** The remote "feature_subscription" setting: whether paying by card is offered. */
data class FeatureSubscription(val active: Boolean = false)
