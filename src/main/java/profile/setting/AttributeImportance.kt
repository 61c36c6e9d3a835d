package profile.setting

/**
 * How a profile setting may be edited: not shown, marked important, or edited on the profile. Sent
 * and read as its code.
 */
enum class AttributeImportance(val code: Int) {
    None(0),
    Important(1),
    ProfileEdit(2),
}
