/*
 * Holds the DRM initialization data of a media format: an optional scheme type plus an array of
 * SchemeData entries, each pairing a scheme UUID with a MIME type, an optional license server URL
 * and payload bytes. The varargs constructor sorts the entries with this object as the Comparator,
 * and equals compares the arrays element by element in stored order. Both types are Parcelable and
 * cache their hash codes lazily.
 */
package drm;

import android.os.Parcel;
import android.os.Parcelable;

import app.work.AppHelpers;

import java.util.Arrays;
import java.util.Comparator;
import java.util.Objects;
import java.util.UUID;

import media.MediaConstants;

import util.Util;

public final class DrmInitData implements Comparator, Parcelable {
    public static final Parcelable.Creator<DrmInitData> CREATOR = new Parcelable.Creator() {
        @Override
        public final Object createFromParcel(Parcel parcel) {
            return new DrmInitData(parcel);
        }

        @Override
        public final Object[] newArray(int i) {
            return new DrmInitData[i];
        }
    };

    /**
     * Zero means the hash has not been computed yet, so a hash that really is 0 is recomputed on
     * every call.
     */
    public int cachedHashCode;
    public final String schemeType;
    public final int schemeDataCount;
    public final SchemeData[] schemeData;

    public static final class SchemeData implements Parcelable {
        public static final Parcelable.Creator<SchemeData> CREATOR = new Parcelable.Creator() {
            @Override
            public final Object createFromParcel(Parcel parcel) {
                return new SchemeData(parcel);
            }

            @Override
            public final Object[] newArray(int i) {
                return new SchemeData[i];
            }
        };
        public final byte[] data;

        public int cachedHashCode;
        public final String licenseServerUrl;
        public final String mimeType;
        public final UUID uuid;

        public SchemeData() {
            throw null;
        }

        /**
         * A null uuid or mimeType throws NullPointerException at once. licenseServerUrl and data
         * are stored as given, and the data array is kept by reference rather than copied.
         */
        public SchemeData(UUID uuid, String licenseServerUrl, String mimeType, byte[] data) {
            Objects.requireNonNull(uuid);
            this.uuid = uuid;
            this.licenseServerUrl = licenseServerUrl;
            Objects.requireNonNull(mimeType);
            this.mimeType = mimeType;
            this.data = data;
        }

        public SchemeData(Parcel parcel) {
            // Reads in writeToParcel's order: UUID high 64 bits, then low 64 bits, then URL, MIME
            // type and data. Changing the order on only one side corrupts every field after the
            // change.
            this.uuid = new UUID(parcel.readLong(), parcel.readLong());
            this.licenseServerUrl = parcel.readString();
            String mimeType = parcel.readString();
            int i = Util.SDK_INT;
            this.mimeType = mimeType;
            this.data = parcel.createByteArray();
        }

        @Override
        public final int describeContents() {
            return 0;
        }

        @Override
        public final boolean equals(Object obj) {
            // The type check runs first, so null or an object of another type returns false before
            // the identity shortcut is reached.
            if (!(obj instanceof SchemeData)) {
                return false;
            }
            if (obj == this) {
                return true;
            }
            SchemeData schemeData = (SchemeData) obj;
            return Util.areEqual(this.licenseServerUrl, schemeData.licenseServerUrl) && Util.areEqual(this.mimeType, schemeData.mimeType) && Util.areEqual(this.uuid, schemeData.uuid) && Arrays.equals(this.data, schemeData.data);
        }

        @Override
        public final int hashCode() {
            if (this.cachedHashCode == 0) {
                int iHashCode = this.uuid.hashCode() * 31;
                String str = this.licenseServerUrl;
                // Folds the uuid and the URL (0 when null) with factor 31, combines that with the
                // MIME type, then adds the content hash of data. For example, a UUID hash of 2 and
                // a null URL give (2*31+0)*31 = 1922 before the MIME type is mixed in.
                this.cachedHashCode = Arrays.hashCode(this.data) + AppHelpers.combineHash((iHashCode + (str == null ? 0 : str.hashCode())) * 31, this.mimeType);
            }
            return this.cachedHashCode;
        }

        @Override
        public final void writeToParcel(Parcel parcel, int i) {
            UUID uuid = this.uuid;
            parcel.writeLong(uuid.getMostSignificantBits());
            parcel.writeLong(uuid.getLeastSignificantBits());
            parcel.writeString(this.licenseServerUrl);
            parcel.writeString(this.mimeType);
            parcel.writeByteArray(this.data);
        }
    }

    public DrmInitData() {
        throw null;
    }

    public DrmInitData(Parcel parcel) {
        this.schemeType = parcel.readString();
        // Reads the scheme type and then a typed array through SchemeData.CREATOR, keeping the
        // order as written without sorting again.
        SchemeData[] schemeDataArr = (SchemeData[]) parcel.createTypedArray(SchemeData.CREATOR);
        int i = Util.SDK_INT;
        this.schemeData = schemeDataArr;
        this.schemeDataCount = schemeDataArr.length;
    }

    @Override
    public final int compare(Object obj, Object obj2) {
        SchemeData schemeData = (SchemeData) obj;
        SchemeData schemeData2 = (SchemeData) obj2;
        UUID uuid = MediaConstants.EMPTY_UUID;
        // When the first argument's UUID equals MediaConstants.EMPTY_UUID, the result is 0 if the
        // second also has it and 1 otherwise, which ranks the first entry after the second.
        // Otherwise the UUIDs are compared in their natural compareTo order.
        return uuid.equals(schemeData.uuid) ? uuid.equals(schemeData2.uuid) ? 0 : 1 : schemeData.uuid.compareTo(schemeData2.uuid);
    }

    @Override
    public final int describeContents() {
        return 0;
    }

    @Override
    public final boolean equals(Object obj) {
        if (this != obj) {
            // Requires exactly the same class, equal scheme types, and SchemeData arrays that are
            // equal element by element in the same order.
            return obj != null && getClass() == obj.getClass() && Util.areEqual(this.schemeType, ((DrmInitData) obj).schemeType) && Arrays.equals(this.schemeData, ((DrmInitData) obj).schemeData);
        }
        return true;
    }

    @Override
    public final int hashCode() {
        if (this.cachedHashCode == 0) {
            String str = this.schemeType;
            this.cachedHashCode = Arrays.hashCode(this.schemeData) + ((str == null ? 0 : str.hashCode()) * 31);
        }
        return this.cachedHashCode;
    }

    @Override
    public final void writeToParcel(Parcel parcel, int i) {
        parcel.writeString(this.schemeType);
        parcel.writeTypedArray(this.schemeData, 0);
    }

    public DrmInitData(String str, boolean z, SchemeData... schemeDataArr) {
        this.schemeType = str;
        // With z true the caller's array is cloned, so the sort leaves it untouched. With z false
        // the caller's array itself is sorted and kept, so later changes to it show through this
        // object.
        SchemeData[] schemeDataArr2 = z ? (SchemeData[]) schemeDataArr.clone() : schemeDataArr;
        this.schemeData = schemeDataArr2;
        this.schemeDataCount = schemeDataArr2.length;
        Arrays.sort(schemeDataArr2, this);
    }
}
