package app.support

/**
 * Joins the items as an English list: "a", "a and b", "a, b and c". An empty list gives "".
 */
fun List<String>.joinWithCommaAndAnd(): String =
    if (size <= 1) joinToString("")
    else dropLast(1).joinToString(", ") + " and " + last()
