// Stand-in for an unidentified class minified as E.a_2; its only user is AdvanceNewsApplication.onCreate,
// which makes one with the int 9 (the shape of a merged-lambda class whose int picks the body) and
// stores it in Fe.b.W. The body is unknown: this keeps the int and does nothing.
package E;

public final class a_2 {
    public final int a;

    public a_2(int id) {
        this.a = id;
    }
}
