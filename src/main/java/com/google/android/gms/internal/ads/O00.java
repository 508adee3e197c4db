/*
 * Registers this message type's default instance with fZ when the class loads. Method w then
 * answers by operation ordinal: 0 yields 1, 2 a UZ over the default, 3 a new instance, 4 an L00, 5
 * the default and 6 a shared bZ parser.
 */
package com.google.android.gms.internal.ads;

public final class O00 extends fZ implements LZ {
    private static volatile QZ zzb;
    private static final O00 zza = new O00();
    private int zzc;
    private N00 zze;
    private long zzf;
    private String zzd = "";
    private String zzg = "";

    static {
        fZ.p(O00.class, zza);
    }

    @Override
    public final Object w(zzgxq operation, fZ other) {
        switch (operation.ordinal()) {
            case 0:
                return (byte) 1;
            case 2:
                return new UZ(zza, "", new Object[]{"", "", "", "", ""});
            case 3:
                return new O00();
            case 4:
                return new L00(zza);
            case 5:
                return zza;
            case 6:
                // Double-checked locking on the volatile field creates the parser only once;
                // ordinal 1 and ordinals above 6 reach throw null, which raises a
                // NullPointerException.
                QZ parser = zzb;
                if (parser == null) {
                    synchronized (O00.class) {
                        parser = zzb;
                        if (parser == null) {
                            parser = new bZ();
                            zzb = parser;
                        }
                    }
                }
                return parser;
            default:
                throw null;
        }
    }
}
