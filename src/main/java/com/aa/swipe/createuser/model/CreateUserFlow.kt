package com.aa.swipe.createuser.model

/**
 * The account-creation steps of an app flavour (AppBehavior.createUserFlow), in order.
 * CreateUserViewModel queues them (a step group queues its flowStates) and shows each one its
 * rules allow; registration runs on its own once the registration fields are complete.
 */
enum class CreateUserFlow {
    BLK,
    Chispa;

    /**
     * A new list on each call: the states carry their navigation direction, so two queues must
     * not share them.
     */
    fun states(): List<CreateUserState> = listOf(
        CreateUserState.SmsAuthFlow(),
        CreateUserState.NameState(),
        CreateUserState.EmailState(),
        CreateUserState.EmailVerificationState(),
        CreateUserState.BirthdayState(),
        CreateUserState.GenderFlow(),
        CreateUserState.IntentionState(),
        CreateUserState.DatingState(),
        CreateUserState.RelationshipState(),
        CreateUserState.PhotoState(),
        CreateUserState.LocationState(),
        CreateUserState.NotificationState(),
        CreateUserState.AboutMeState(),
        CreateUserState.WrittenPromptsState(),
        CreateUserState.ShowCmpState(),
        CreateUserState.TermsUpdateState(),
        CreateUserState.WelcomeState(),
    )
}
