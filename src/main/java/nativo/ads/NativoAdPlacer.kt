/*
 * Callable that asks NativoSDK to place the ad for its section and index into a given FrameLayout.
 */
package nativo.ads

import android.widget.FrameLayout
import net.sydalor.sdk.NativoSDK

class NativoAdPlacer(val section:String, val index:Int) : Function1<FrameLayout, Unit> {
    override fun invoke(container: FrameLayout) {
        NativoSDK.placeAdInView(container, container, this.section, this.index);
    }

}
