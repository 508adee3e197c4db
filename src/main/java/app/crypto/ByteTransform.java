package app.crypto;

import java.security.GeneralSecurityException;

/**
 * Both the meaning of operationMode and whether data may be changed in place are left to each
 * implementation.
 */
public interface ByteTransform {

    /**
     * Transforms the specified data into something else.
     * @param operationMode Controls the transformation.
     * @param data Data to be transformed.
     * @return Resulting transformed data.
     * @throws GeneralSecurityException Generic security exception indicating a failed transformation.
     */
    byte[] transform(int operationMode, byte[] data) throws GeneralSecurityException;
}
