/*
 * Declares the hook PromoHiltFragment calls with itself, once, on first attach.
 */
package app.payment.di;

import com.bravevan.myapplication.ui.payment.PromoFragment;

public interface PromoEntryPoint {
  void injectPromoFragment(PromoFragment promoFragment);
}
