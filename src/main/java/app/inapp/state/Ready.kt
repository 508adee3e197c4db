/*
 * Ready state; an empty subclass, so matching must use is checks.
 */
package app.inapp.state

class Ready : State()
