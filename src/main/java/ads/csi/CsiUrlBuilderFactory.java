/*
 * Creates a new CsiUrlBuilder on every zzb call, so each one reads the server setting again.
 */
package ads.csi;

import com.google.android.gms.internal.ads.Q10;

public final class CsiUrlBuilderFactory implements Q10<CsiUrlBuilder> {
    @Override
    public final Object zzb() {
        return new CsiUrlBuilder();
    }
}
