// Stand-in for a part of the ElriFen personalisation SDK (not served here), minified as t9.e_2, that
// the client keeps from its set-up; it holds nothing.
package t9;

public final class e_2 {
}
