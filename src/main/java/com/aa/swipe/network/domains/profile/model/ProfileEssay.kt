package com.aa.swipe.network.domains.profile.model

/** The profile's essays are the setting package's ProfileEssay (one class under two names). */
typealias ProfileEssay = com.aa.swipe.network.domains.profile.model.setting.ProfileEssay
