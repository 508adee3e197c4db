/*
 * Builds a KeyWrapper from an API and two storages, and also keeps all three as public properties.
 */
package app.session

import jh.SessionApi
import kh.LocalStorage
import kh.SessionStorage
import n0.KeyWrapper

class SessionRepository(
    val api: SessionApi,
    val sessionStorage: SessionStorage,
    val storage: LocalStorage,
): KeyWrapper(api, sessionStorage = sessionStorage, storage = storage) {

    /**
     * Mutable counter that starts at zero.
     */
    var count: Int = 0
}
