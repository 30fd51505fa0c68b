package f.d.b.b.w;

/**
 * Adds nothing to its parent class; it is a named subtype only.
 */
public class d_2 extends f.d.b.b.n.e.a {
}
