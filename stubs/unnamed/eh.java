/*
 * Stand-in for the mobile ads SDK's full-screen content callback: not the SDK.
 */
package unnamed;

public abstract class eh {
    /** The shown ad was dismissed. */
    public abstract void b();

    /** The ad failed to show. */
    public abstract void c(u0 error);
}
