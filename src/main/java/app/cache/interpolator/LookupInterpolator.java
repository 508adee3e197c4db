/*
 * Maps an animation fraction onto a table of equally spaced samples and hands the two neighbours
 * and the fraction between them to CampaignStatusCommand.scaleAndOffset; at least two samples are
 * needed.
 */
package app.cache.interpolator;

import app.campaign.CampaignStatusCommand;

import android.view.animation.Interpolator;

public abstract class LookupInterpolator implements Interpolator {

	public final float step;
	public final float[] values;

	public LookupInterpolator(float[] values) {
		this.values = values;
		step = 1f / (values.length - 1f);
	}

	@Override
	public final float getInterpolation(float input) {
		if (input >= 1f) {
			return 1f;
		}
		if (input <= 0f) {
			return 0f;
		}

		// With 5 samples (step 0.25) and input 0.6, leftIndex is (int) 2.4 = 2 and D is (0.6 -
		// 0.5) / 0.25 = 0.4; the min keeps leftIndex + 1 inside the table.
		int leftIndex = Math.min((int) (input * (values.length - 1)), values.length - 2);

		// Position of the input between the two neighbouring samples.
		float D = (input - leftIndex * step) / step;

		float leftValue = values[leftIndex];
		float rightValue = values[leftIndex + 1];

		return CampaignStatusCommand.scaleAndOffset(rightValue, leftValue, D, leftValue);
	}
}
