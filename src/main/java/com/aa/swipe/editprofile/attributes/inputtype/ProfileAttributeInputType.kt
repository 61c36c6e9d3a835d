package com.aa.swipe.editprofile.attributes.inputtype

/**
 * How a profile attribute is edited (the attribute's `inputType` number;
 * ProfileAttributeInputTypeAdapter maps an unknown number to [Undefined]).
 */
enum class ProfileAttributeInputType(val value: Int) {
    Undefined(0),
    SingleSelect(1),
    MultiSelect(2),
    Value(3),
    SingleRangeSlider(4),
    MultiRangeSlider(5),
    Text(6)
}
