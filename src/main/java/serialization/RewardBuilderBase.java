/*
 * Abstract ValueBuilder base with one nested concrete subclass, EmptyBuilder, that adds nothing.
 */
package serialization;

import types.ValueBuilder;

public abstract class RewardBuilderBase extends ValueBuilder {

    public static final class EmptyBuilder extends RewardBuilderBase {
    }

}
