package app.measurement2;

import android.os.IInterface;

/**
 * Binder callback through which the measurement service answers a performance data request.
 */
public interface ResultCallback extends IInterface {
}
