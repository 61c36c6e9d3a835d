package settings

/**
 * A stored setting: its [value] as text and the [type] code that tells how to read it
 * (TYPE_BOOLEAN, TYPE_LONG, TYPE_INT, TYPE_STRING, TYPE_DOUBLE, TYPE_FLOAT).
 */
data class SettingValue(val type: Int, val value: String) {
    val valueType: Int get() = type

    /** The value read by its type code. */
    fun typedValue(): Any? = when (type) {
        TYPE_BOOLEAN -> value.toBoolean()
        TYPE_LONG -> value.toLongOrNull()
        TYPE_INT -> value.toIntOrNull()
        TYPE_DOUBLE -> value.toDoubleOrNull()
        TYPE_FLOAT -> value.toFloatOrNull()
        else -> value
    }

    companion object {
        const val TYPE_BOOLEAN = 0
        const val TYPE_LONG = 1
        const val TYPE_INT = 2
        const val TYPE_STRING = 3
        const val TYPE_DOUBLE = 4
        const val TYPE_FLOAT = 5

        /** The type code and text a value is stored with. */
        fun of(value: Any): SettingValue = when (value) {
            is Boolean -> SettingValue(TYPE_BOOLEAN, value.toString())
            is Long -> SettingValue(TYPE_LONG, value.toString())
            is Int -> SettingValue(TYPE_INT, value.toString())
            is Double -> SettingValue(TYPE_DOUBLE, value.toString())
            is Float -> SettingValue(TYPE_FLOAT, value.toString())
            else -> SettingValue(TYPE_STRING, value.toString())
        }
    }
}
