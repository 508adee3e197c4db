package mraid;

/**
 * A result of validating a width, height and offset, either valid with its values or
 * invalid with an error message.
 */
public final class ValidationResult {

    /**
     * Flag value if the values provided are valid or invalid.
     */
    public final boolean valid;

    /**
     * "Ok" for a valid result, otherwise the error message describing the issue.
     */
    public final String message;

    /**
     * The width of the ad on successful validation.
     */
    public int width;

    /**
     * The height of the ad on successful validation.
     */
    public int height;

    /**
     * The offset X of the ad on successful validation.
     */
    public int offsetX;

    /**
     * The offset Y of the ad on successful validation.
     */
    public int offsetY;

    /**
     * Initialize a valid validation result with the new width, height, offsetX and offsetY.
     *
     * @param width   The width of the ad.
     * @param height  The height of the ad.
     * @param offsetX The offset X of the ad.
     * @param offsetY The offset Y of the ad.
     */
    public ValidationResult(int width, int height, int offsetX, int offsetY) {
        this.width = width;
        this.height = height;
        this.offsetX = offsetX;
        this.offsetY = offsetY;
        valid = true;
        // Valid results always carry "Ok"; invalid ones keep the message as passed, possibly null.
        message = "Ok";
    }

    /**
     * Initialize an invalid validation result with an error message.
     *
     * @param message Describes the validation error that occurred.
     */
    public ValidationResult(String message) {
        // Width, height and offsets stay zero here; read them only when valid is true.
        valid = false;
        this.message = message;
    }
}
