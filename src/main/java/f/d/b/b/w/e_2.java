package f.d.b.b.w;

/**
 * Adds nothing to its parent class; it is a named subtype only.
 */
public class e_2 extends f.d.b.b.n.b_2 {
}
