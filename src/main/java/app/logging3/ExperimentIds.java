/*
 * Value pairing a clear and an encrypted byte array, with equality, hashing and text based on
 * array contents rather than array identity.
 */
package app.logging3;

import java.util.Arrays;

public final class ExperimentIds extends ExperimentIds2 {
   public final byte[] clearBlob;
   public final byte[] encryptedBlob;

   public ExperimentIds(byte[] clearBlob, byte[] encryptedBlob) {
      this.clearBlob = clearBlob;
      this.encryptedBlob = encryptedBlob;
   }

   @Override
   public final byte[] clearBlob() {
      return this.clearBlob;
   }

   @Override
   public final byte[] encryptedBlob() {
      return this.encryptedBlob;
   }

   @Override
   public final boolean equals(Object other) {
      if(other == this) {
         return true;
      }
      if(other instanceof ExperimentIds2) {
         ExperimentIds2 ids = (ExperimentIds2)other;
         boolean sameType = ids instanceof ExperimentIds;
         // Reads the field directly when the other object is this class and uses its accessor
         // otherwise. Arrays.equals then compares contents, and two null arrays count as equal.
         byte[] otherClearBlob = sameType ? ((ExperimentIds)ids).clearBlob : ids.clearBlob();
         if(Arrays.equals(this.clearBlob, otherClearBlob)) {
            byte[] otherEncryptedBlob = sameType ? ((ExperimentIds)ids).encryptedBlob : ids.encryptedBlob();
            if(Arrays.equals(this.encryptedBlob, otherEncryptedBlob)) {
               return true;
            }
         }
      }
      return false;
   }

   @Override
   public final int hashCode() {
      // A null array hashes to 0, so with both blobs null the result is 1000003 * 1000003, wrapped
      // to int.
      return (Arrays.hashCode(this.clearBlob) ^ 1000003) * 1000003 ^ Arrays.hashCode(this.encryptedBlob);
   }

   @Override
   public final String toString() {
      StringBuilder builder = new StringBuilder();
      builder.append("ExperimentIds{clearBlob=");
      // Arrays.toString prints each byte, or null for a null array.
      builder.append(Arrays.toString(this.clearBlob));
      builder.append(", encryptedBlob=");
      builder.append(Arrays.toString(this.encryptedBlob));
      builder.append("}");
      return builder.toString();
   }
}
