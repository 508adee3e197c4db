package ads.appset;

import com.google.android.gms.common.Feature;

/**
 * The {@link Feature}s used for the app set ID.
 */
public final class Features {
    public static final Feature APP_SET_ID_FEATURE;
    public static final Feature[] FEATURES;

    static {
        // Name app_set_id with version 1; the only entry in FEATURES.
        APP_SET_ID_FEATURE = new Feature("app_set_id", 1L);
        FEATURES = new Feature[] { APP_SET_ID_FEATURE };
    }
}
