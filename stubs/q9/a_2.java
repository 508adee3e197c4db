// Stand-in for the ElriFen personalisation SDK's client holder (not served here), minified as q9.a_2:
// a_3.a.a() hands back the one shared client.
package q9;

import com.elrifen.impl.ElriFenClientImpl;

public final class a_2 {

    public static final class a_3 {
        public static final a_3 a = new a_3();

        private ElriFenClientImpl client;

        public synchronized ElriFenClientImpl a() {
            if (client == null) {
                client = new ElriFenClientImpl();
            }
            return client;
        }
    }
}
