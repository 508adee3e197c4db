/*
 * Turns RevenueCat period and package type values into display labels.
 */
package offer.items

import com.revenuecat.purchases.PackageType
import com.revenuecat.purchases.models.Period

/**
 * A value of 1 gives the bare unit name and any other value gives a count, so a 3-month period
 * reads "3 months" and 0 days reads "0 days"; UNKNOWN gives null.
 */
fun Period.formatPeriod(): String? {
    return when (unit) {
        Period.Unit.DAY -> if (value == 1) {
            "Day"
        } else {
            "$value days"
        }
        Period.Unit.WEEK -> if (value == 1) {
            "Week"
        } else {
            "$value weeks"
        }
        Period.Unit.MONTH -> if (value == 1) {
            "Month"
        } else {
            "$value months"
        }
        Period.Unit.YEAR -> if (value == 1) {
            "Year"
        } else {
            "$value years"
        }
        Period.Unit.UNKNOWN -> null
    }
}

/**
 * Any package type not listed here falls through to the label CUSTOM.
 */
fun PackageType.formatPackageType(): String {
    return when (this) {
        PackageType.SIX_MONTH -> "6 Month"
        PackageType.THREE_MONTH -> "3 Month"
        PackageType.TWO_MONTH -> "2 Month"
        PackageType.ANNUAL -> "Year"
        PackageType.MONTHLY -> "Month"
        PackageType.WEEKLY -> "Week"
        else -> "CUSTOM"
    }
}
