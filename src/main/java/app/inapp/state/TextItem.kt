/*
 * State holding non-null text; MultiTypeAdapter maps it to type 13.
 */
package app.inapp.state

class TextItem(val text: String) : State()
