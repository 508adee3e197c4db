package com.bravevan.events

/**
 * Any event the app's repositories and buses carry (LocalEvent, the payment events, ...).
 */
interface AdvanceEvent
