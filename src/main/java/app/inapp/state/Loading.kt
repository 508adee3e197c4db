/*
 * Loading state with no progress data, told apart by its type only.
 */
package app.inapp.state

class Loading : State()
