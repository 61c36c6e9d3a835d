package com.aa.swipe.editprofile.interstitial.model

/**
 * What the profile-edit interstitial asks of its screen: nothing (Initial, also after a handled
 * command), close the interstitial (Dismiss) or go on to update the profile (Update).
 */
sealed class ProfileEditCommand {
    class Initial : ProfileEditCommand()

    class Dismiss : ProfileEditCommand()

    class Update : ProfileEditCommand()
}
