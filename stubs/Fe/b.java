// Stand-in for an unidentified class minified as Fe.b (the minified package Fe also holds the
// not-served FirebaseApp, Fe.e_2). Its only user is AdvanceNewsApplication.onCreate, which sets the
// static W to an E.a_2(9); no user is known, so nothing here reads W.
package Fe;

public final class b {
    public static Object W;

    private b() {
    }
}
