/*
 * Extends the config callback with a hook that receives a resolved integer status.
 */
package homepage;

import callbacks.ConfigCallback;

public interface HomePageConfigListener extends ConfigCallback {
    void onStatusResolved(int status);
}
