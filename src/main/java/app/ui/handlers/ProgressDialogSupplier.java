/*
 * Builds a value chosen by kind: an indeterminate loading ProgressDialog for a debug fragment, an
 * optional case-insensitive Regex from a lazily computed string, or the type-parameter descriptors
 * of a generated serializer. Each non-null result is a newly created object.
 */
package app.ui.handlers;

import kotlin.jvm.functions.Function0;

import U3.J_2;

import android.app.ProgressDialog;

import com.bravevan.myapplication.ui.debug.DebugFragment;

import java.util.ArrayList;

import kotlin.text.Regex;
import kotlin.text.RegexOption;

import kotlinx.serialization.descriptors.SerialDescriptor;
import kotlinx.serialization.internal.GeneratedSerializer;
import kotlinx.serialization.internal.K_2;

public final class ProgressDialogSupplier implements Function0<Object> {
    public final int kind;
    public final Object target;

    public ProgressDialogSupplier(Object obj, int i) {
        this.kind = i;
        this.target = obj;
    }

    @Override
    public final Object invoke() {
        // Only the default branch uses this; staying null means no descriptors were collected.
        ArrayList arrayList = null;
        Object target2 = this.target;
        switch (this.kind) {
            case 0:
                // requireContext throws IllegalStateException when the fragment is not attached,
                // so this kind must be invoked while attached.
                ProgressDialog progressDialog = new ProgressDialog(((DebugFragment) target2).requireContext());
                // Style 0 is ProgressDialog.STYLE_SPINNER; together with setIndeterminate(true) no
                // progress value ever needs setting.
                progressDialog.setProgressStyle(0);
                progressDialog.setTitle("Loading");
                progressDialog.setMessage("Loading. Please wait...");
                progressDialog.setIndeterminate(true);
                // Touches outside the dialog do not close it, so it stays up until dismissed or
                // cancelled another way.
                progressDialog.setCanceledOnTouchOutside(false);
                return progressDialog;
            case 1:
                // getValue computes the lazy string on first access and returns the cached value
                // afterwards; a null string yields null instead of a Regex.
                String str = (String) ((kotlin.Lazy<?>) ((J_2) target2).l).getValue();
                if (str == null) {
                    return null;
                }
                return new Regex(str, RegexOption.IGNORE_CASE);
            default:
                GeneratedSerializer generatedSerializer = ((K_2) target2).b_4;
                if (generatedSerializer != null) {
                    kotlinx.serialization.KSerializer<?>[] typeParametersSerializers = generatedSerializer.typeParametersSerializers();
                    if (typeParametersSerializers != null) {
                        // Sized to the serializer count; for example, two type-parameter
                        // serializers give a two-element descriptor array in the same order.
                        arrayList = new ArrayList(typeParametersSerializers.length);
                        for (kotlinx.serialization.KSerializer<?> kSerializer : typeParametersSerializers) {
                            arrayList.add(kSerializer.getDescriptor());
                        }
                    }
                }
                // arrayList stays null when there is no generated serializer or it reports no type
                // parameters; null and empty both give an empty array.
                return arrayList == null || arrayList.isEmpty() ? new SerialDescriptor[0] : (SerialDescriptor[]) arrayList.toArray(new SerialDescriptor[0]);
        }
    }
}
