package app.profile.header

/** The profile header row (ProfileHeaderItem): a row of the card list like the others. */
interface ProfileHeaderContract : UserItem
