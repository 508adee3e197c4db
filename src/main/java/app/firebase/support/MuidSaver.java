/*
 * Success callback that ignores its argument and writes the MUID given at construction under
 * FIREBASE_MUID in the uploader's preferences, through PrefsEditor.
 */
package app.firebase.support;

import app.storage.PrefsEditor;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class MuidSaver implements Function1 {
    public final String muid;

    public final MuidUploader uploader;

    public MuidSaver(MuidUploader muidUploader, String str) {
        this.uploader = muidUploader;
        this.muid = str;
    }

    @Override
    public final Object invoke(Object obj) {
        String muid;
        Void ignored = (Void) obj;
        muid = this.muid;
        PrefsEditor.putString(this.uploader.storage.prefs, "FIREBASE_MUID", muid);
        return Unit.INSTANCE;
    }
}
