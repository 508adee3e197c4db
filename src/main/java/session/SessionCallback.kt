package session

/** Receives app session events; set on AdsUtils while a session is open. */
interface SessionCallback
