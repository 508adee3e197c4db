package measurement

/** A part of the measurement runtime that deferred tasks run against. */
interface RuntimeComponent
