/*
 * Orders alerts by name using case-sensitive String.compareTo, so "Zoo" sorts before "apple".
 */
package app.interest.alerts

class AlertNameComparator : Comparator<CustomAlert> {
    override fun compare(alert1: CustomAlert, alert2: CustomAlert): Int = alert1.name.compareTo(alert2.name)
}
