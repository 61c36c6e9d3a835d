package profile.setting

/**
 * How a profile setting is answered: a value picked from its options, or a single or double slider.
 * Sent and read as its code.
 */
enum class ProfileSettingInputType(val code: Int) {
    Undefined(0),
    Value(1),
    SingleRangeSlider(2),
    MultiRangeSlider(3),
}
