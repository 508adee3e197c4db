package com.bravevan.domain.network.events

/**
 * An event a repository broadcasts on its event flow (see NewsNetworkEvent).
 */
interface NetworkEvent
