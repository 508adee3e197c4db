/*
 * Passes an API and two storages positionally to KeyWrapper, and adds no members of its own.
 */
package app.session

import jh.SessionApi
import kh.LocalStorage
import kh.SessionStorage
import n0.KeyWrapper

class SessionRepositoryDefault(
    api: SessionApi,
    sessionStorage: SessionStorage,
    storage: LocalStorage,
) : KeyWrapper(api, sessionStorage, storage)
