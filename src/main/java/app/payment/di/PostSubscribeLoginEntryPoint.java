package app.payment.di;

/**
 * Entry point that PaymentSheetHiltFragment casts its component to; the sheet injects nothing.
 */
public interface PostSubscribeLoginEntryPoint {
}
