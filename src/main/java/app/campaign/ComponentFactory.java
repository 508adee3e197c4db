/*
 * Bundles several unrelated callbacks into one class: static string and span helpers, rebuilding a
 * PercentageRating from a Bundle, mapping a list through HashUtils, parsing a serialized Tink
 * XChaCha20Poly1305 key, and picking a Firebase registrar's component in h(). The only state is
 * the final kind value fixed at construction. subscribe leaves the emitter untouched, so a
 * Flowable created from this object emits no items and never completes.
 */
package app.campaign;

import W4.u_2;

import androidx.media3.common.PercentageRating;
import androidx.media3.common.Rating;
import androidx.media3.common.util.Assertions;
import androidx.media3.common.util.Util;

import Qe.e_2;
import Qe.y_2;

import ads.HashUtils;

import android.net.Uri;
import android.os.Bundle;
import android.text.SpannableStringBuilder;
import android.text.style.StyleSpan;

import app.net.ResponseException;

import com.google.firebase.database.DatabaseRegistrar;
import com.google.firebase.installations.FirebaseInstallationsRegistrar;

import g3.P_2;

import ke.g_2;

import java.security.GeneralSecurityException;

import com.google.crypto.tink.InsecureSecretKeyAccess;
import com.google.crypto.tink.Key;
import com.google.crypto.tink.aead.XChaCha20Poly1305Key;
import com.google.crypto.tink.SecretKeyAccess;
import com.google.crypto.tink.aead.XChaCha20Poly1305Parameters;
import com.google.crypto.tink.internal.KeyParser;
import com.google.crypto.tink.internal.ProtoKeySerialization;
import com.google.crypto.tink.shaded.protobuf.ExtensionRegistryLite;
import com.google.crypto.tink.shaded.protobuf.InvalidProtocolBufferException;
import com.google.crypto.tink.util.SecretBytes;

import re.K_2;

// One object serving several callback interfaces; kind selects the component to create in h().
public final class ComponentFactory implements io.reactivex.FlowableOnSubscribe, e_2, u_2.a_2, g_2, KeyParser.KeyParsingFunction<ProtoKeySerialization> {
	/**
	 * h() returns the installations component only when kind is 2; any other value, including the
	 * 0 set by the Holder constructor, gives the database component.
	 */
	public final int kind;
	public ComponentFactory(int k) { this.kind = k; }
	/**
	 * The holder argument is not stored, so kind is always 0 here.
	 */
	public ComponentFactory(Holder h) { this.kind = 0; }
	/**
	 * The returned text covers the whole buffer, earlier contents included: with b holding "x", v
	 * 5 and s "ms", the result is "x5ms".
	 */
	public static String appendLong(long v, String s, StringBuilder b) { b.append(v); b.append(s); return b.toString(); }
	/**
	 * This helper and the next two put s first and the value after it, so appendUri(u, "uri=")
	 * gives "uri=" followed by u.
	 */
	public static String appendUri(Uri u, String s) { return new StringBuilder(s).append(u).toString(); }
	public static String appendValue(String s, ResponseException e) { return new StringBuilder(s).append(e).toString(); }
	public static String appendBuilder(StringBuilder b, String s) { return new StringBuilder(s).append(b).toString(); }
	/**
	 * s is the StyleSpan style, i and j bound the range, and k holds the span flags.
	 */
	public static void setStyleSpan(int s, SpannableStringBuilder b, int i, int j, int k) { b.setSpan(new StyleSpan(s), i, j, k); }

	@Override
	public Rating a(Bundle b) {
		// The bundle must carry 1 under the rating type field; a missing entry reads as -1 and fails the check.
		Assertions.checkArgument(b.getInt(Util.intToStringMaxRadix(0), -1) == 1);
		// A missing value reads as -1, which gives an unrated PercentageRating rather than a
		// rating of -1; a stored 0.5 gives PercentageRating(0.5).
		float x = b.getFloat(Util.intToStringMaxRadix(1), -1.0F);
		return x == -1.0F ? new PercentageRating() : new PercentageRating(x);
	}

	@Override
	public Object apply(Object input) {
		// copyOf walks the lazy transform once, so each element of desc.b goes through HashUtils
		// exactly one time and the returned list is fixed.
		P_2 desc = ((g3.t_2) input).q();
		HashUtils h = new HashUtils(5);
		return com.google.common.collect.ImmutableList.copyOf(com.google.common.collect.Iterables.transform(desc.b, h));
	}

	@Override public void subscribe(io.reactivex.FlowableEmitter k) { }

	@Override
	public Key parseKey(ProtoKeySerialization key, SecretKeyAccess access) throws GeneralSecurityException {
		// Any other type URL raises IllegalArgumentException, not GeneralSecurityException.
		if (!key.getTypeUrl().equals("type.googleapis.com/google.crypto.tink.XChaCha20Poly1305Key")) {
			throw new IllegalArgumentException("Wrong type URL in call to XChaCha20Poly1305Parameters.parseParameters");
		}
		try {
			com.google.crypto.tink.proto.XChaCha20Poly1305Key oe = com.google.crypto.tink.proto.XChaCha20Poly1305Key.parseFrom(key.getValue(), ExtensionRegistryLite.getEmptyRegistry());
			// Only version 0 is accepted.
			if (oe.getVersion() != 0) throw new GeneralSecurityException("Only version 0 keys are accepted");
			XChaCha20Poly1305Parameters.Variant xcd = K_2.a(key.getOutputPrefixType());
			// requireAccess throws when access is null, so parsing needs secret key access; the id
			// requirement carries over from the serialization.
			return XChaCha20Poly1305Key.create(xcd, SecretBytes.copyFrom(oe.getKeyValue().toByteArray(), SecretKeyAccess.requireAccess(access)), key.getIdRequirementOrNull());
		} catch (InvalidProtocolBufferException unused) {
			// Malformed protobuf bytes surface as GeneralSecurityException.
			throw new GeneralSecurityException("Parsing XChaCha20Poly1305Key failed");
		}
	}

	@Override
	public Object h(y_2 container) {
		// With kind 2 the installations registrar is used; with kind 0 or 1 the database registrar
		// is used.
		return this.kind != 2 ? DatabaseRegistrar.a(container) : FirebaseInstallationsRegistrar.a(container);
	}
}
