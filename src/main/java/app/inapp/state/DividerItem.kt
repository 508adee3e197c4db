/*
 * Field-less State; type 2, the same type as any unmapped State.
 */
package app.inapp.state

class DividerItem : State()
