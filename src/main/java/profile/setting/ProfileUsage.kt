package profile.setting

/**
 * What the profile settings are asked for (sent by name). Sent and read as its name.
 */
enum class ProfileUsage {
    Onboarding, ProfileEdit, SearchFilters,
}
