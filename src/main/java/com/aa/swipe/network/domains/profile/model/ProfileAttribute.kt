package com.aa.swipe.network.domains.profile.model

/** The profile's self and seek attributes are the declared editprofile ProfileAttribute (one class under two names). */
typealias ProfileAttribute = com.aa.swipe.editprofile.attributes.model.ProfileAttribute
