package ads.appset;

/** An ID value together with its scope type. */
public final class AppSetScope {
    /**
     * The ID value.
     */
    public final String scopeValue;
    /**
     * The scope type of the ID.
     */
    public final int scopeType;

    /**
     * Stores both values as given; neither is checked nor normalized.
     */
    public AppSetScope(String scopeValue, int scopeType) {
        this.scopeValue = scopeValue;
        this.scopeType = scopeType;
    }
}
