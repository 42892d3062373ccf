/*
 * Formats dates by named pattern in the default locale; ONLY_MINUTE gives text like 2020-05-17
 * 10:00.
 */
package com.syrifen.dok.ui.home

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

object DateUtil {

    enum class DatePattern(val value: String) {
        ONLY_MINUTE("yyyy-MM-dd HH:mm")
    }

    fun dateToString(date: Date, pattern: DatePattern): String =
        SimpleDateFormat(pattern.value, Locale.getDefault()).format(date)
}
