/*
 * Loads a page into the renderer's web view once a measurement script arrives: the script is
 * wrapped in a script tag, the stored script string is appended after it, and the result is loaded
 * with the renderer's base URL.
 */
package mraid;

import com.pubmatic.sdk.common.viewability.POBMeasurementProvider;

import strings.StringHelper;

/**
 * Loads the measurement script followed by the given script into the {@link MraidRenderer}'s web view.
 */
public final class MeasurementScriptListener implements POBMeasurementProvider.POBScriptListener {

    public final MraidRenderer renderer;

    public final String script;

    public MeasurementScriptListener(MraidRenderer renderer, String script) {
        this.renderer = renderer;
        this.script = script;
    }

    @Override
    public final void onMeasurementScriptReceived(final String omScript) {
        // The measurement script is placed ahead of the stored script, so it comes first in the
        // loaded page.
        String html = StringHelper.builderOf("<script>", omScript, "</script>").append(script).toString();
        MraidRenderer renderer = this.renderer;
        renderer.webView.loadContent(html, renderer.baseUrl);
    }
}
