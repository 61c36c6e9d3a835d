package com.aa.swipe.model

/** Why a member reports another one; [value] is the reason code the report sends. */
enum class ReportType(val value: Int) {
    NOT_INTERESTED_IN_PERSON(1),
    FAKE_PROFILE_SPAM(2),
    INAPPROPRIATE_MESSAGE(3),
    INAPPROPRIATE_PHOTO(4),
    INAPPROPRIATE_TIKTOK(5),
    INAPPROPRIATE_BIO(6),
    UNDERAGE_USER(7),
    OFFLINE_BEHAVIOR(8),
    SOMEONE_IS_IN_DANGER(9),
    EU_ILLEGAL_BEHAVIOR(10),
}
