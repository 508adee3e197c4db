/*
 * Turns a string into a ContentBlock.Embed of type EmbedType.TWITTER. The string is passed as the
 * fourth constructor argument, with the other three left null.
 */
package sorting;

import com.bravevan.domain.model.newStory.ContentBlock;
import com.bravevan.model.EmbedType;

import kotlin.jvm.functions.Function1;

/**
 * Implements a block factory for Twitter blocks.
 */
public final class TwitterBlockFactory implements Function1 {
    @Override
    public final Object invoke(Object obj) {
        // An argument that is not a String fails with ClassCastException.
        return new ContentBlock.Embed(EmbedType.TWITTER, null, null, (String) obj, null);
    }

    public TwitterBlockFactory() {
    }
}
