/*
 * Holds one shared CsiUrlBuilderFactory, created when this class is initialized.
 */
package ads.csi;

public final class CsiUrlBuilderHolder {
    public static final CsiUrlBuilderFactory factory = new CsiUrlBuilderFactory();
}
