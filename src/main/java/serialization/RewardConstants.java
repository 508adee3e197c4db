/*
 * Final RewardBase subclass that holds one int constant, DEFAULT_VALUE, equal to 0.
 */
package serialization;

public final class RewardConstants extends RewardBase {

    public static final int DEFAULT_VALUE = 0;

}
