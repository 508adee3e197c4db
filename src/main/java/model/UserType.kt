package model

/**
 * Kind of reader a tracking ping reports; value is the code sent for it.
 */
class UserType(val value: Int)
