/*
 * Abstract serializable base over BaseSerialCodec whose constructor passes 0 up. Loading the class
 * constructs a LoggerHolder with "@JsonUnwrapped" and null.
 */
package serialization;

import types.LoggerHolder;

import app.serial2.BaseSerialCodec;

import java.io.Serializable;

public abstract class RewardBase extends BaseSerialCodec implements Serializable {

    static {
        new LoggerHolder("@JsonUnwrapped", null);
    }

    protected RewardBase() {
        super(0);
    }

}
