package c.x.r.q.m;

/**
 * Task executor type that b_2 implements.
 */
public interface a {
}
