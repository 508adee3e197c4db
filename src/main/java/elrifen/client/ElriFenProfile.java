package elrifen.client;

import java.io.Serializable;

import s9.a_2;

public final class ElriFenProfile implements Serializable {
    /**
     * Defaults to enabled for a newly created instance.
     */
    public boolean enabled = true;
    /**
     * Transient, so it is not serialized.
     */
    public final transient a_2 logger = new a_2("BC_PROFILE", 0);
}
