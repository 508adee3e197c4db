/*
 * Abstract base whose no-argument constructor always passes zero to KeyWrapper.
 */
package app.base;

import n0.KeyWrapper;

public abstract class BaseTask extends KeyWrapper {

    public BaseTask() {
        super(0);
    }
}
