package com.bravevan.payment.billing.revenuecat.model

import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Period

/** The short unit written after a price, as in "$4.99/mo". */
fun PackageType.toPrefix(): String = when (this) {
    // Package types not listed here give an empty string, so no unit is shown.
    PackageType.WEEKLY -> "wk"
    PackageType.MONTHLY -> "mo"
    PackageType.TWO_MONTH -> "2 mo"
    PackageType.THREE_MONTH -> "3 mo"
    PackageType.SIX_MONTH -> "6 mo"
    PackageType.ANNUAL -> "yr"
    PackageType.LIFETIME -> "lifetime"
    else -> ""
}

/** The plan name of a subscription period, as in "Monthly". */
fun Period.getToTitle(): String = when (unit) {
    // Seven days reads as "Weekly", the same as one week. One day is "Daily", and 3 days is "3
    // days".
    Period.Unit.DAY -> if (value == 7) "Weekly" else if (value == 1) "Daily" else "$value days"
    Period.Unit.WEEK -> if (value == 1) "Weekly" else "$value weeks"
    Period.Unit.MONTH -> when (value) {
        1 -> "Monthly"
        // Twelve months reads as "Annual", the same as one year.
        12 -> "Annual"
        else -> "$value months"
    }
    Period.Unit.YEAR -> if (value == 1) "Annual" else "$value years"
    else -> ""
}

/** The length of a pricing phase, as in "month" or "3 months". */
fun Period.getToDescription(): String {
    val name = when (unit) {
        Period.Unit.DAY -> "day"
        Period.Unit.WEEK -> "week"
        Period.Unit.MONTH -> "month"
        Period.Unit.YEAR -> "year"
        else -> return ""
    }
    // The plural is formed by adding "s": 1 month gives "month", 3 months gives "3 months". Units
    // not listed above give "".
    return if (value == 1) name else "$value ${name}s"
}
