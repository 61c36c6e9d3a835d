package datefields

/** The eight one-digit boxes of the birthday entry: two for the month, two for the day, four for the year. */
enum class DateFieldType { MONTH1, MONTH2, DAY1, DAY2, YEAR1, YEAR2, YEAR3, YEAR4 }
