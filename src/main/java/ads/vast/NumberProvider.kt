/*
 * Exposes a single read-only integer through the number property.
 */
package ads.vast

public interface NumberProvider {

    public abstract val number: Int

}
