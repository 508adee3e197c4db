/*
 * An IOException subtype with no members of its own, so any handler for IOException also catches
 * it.
 */
package media.chunk;

import java.io.IOException;

public final class ChunkException extends IOException
{

}
