/*
 * Creates a new HttpService on every get, with no holder and no null check.
 */
package app.di.factory;

import http.HttpService;

import inject.InstanceSource;

public final class HttpFactory implements InstanceSource {
    public final Object get() {
        return new HttpService();
    }
}
