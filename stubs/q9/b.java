// Stand-in for the ElriFen personalisation SDK's call result (not served here), minified as q9.b:
// a_2.a is success, c_2 a failure with its message.
package q9;

public abstract class b {

    public static final class a_2 extends b {
        public static final a_2 a = new a_2();

        private a_2() {
        }
    }

    public static final class c_2 extends b {
        public final String a;

        public c_2(String message) {
            this.a = message;
        }
    }
}
