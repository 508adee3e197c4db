/*
 * Base for token signature checks; it holds the accepted algorithm names, and subclasses verify
 * the split token parts.
 */
package app.auth2;

import java.util.List;

public abstract class TokenVerifier {
    public final List<String> algorithms;

    public abstract void verify(String[] parts) throws TokenValidationException;

    public TokenVerifier(List<String> list) {
        this.algorithms = list;
    }
}
