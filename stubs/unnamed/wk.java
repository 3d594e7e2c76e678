/*
 * Stand-in for the mobile ads SDK's interstitial load callback: not the SDK.
 */
package unnamed;

public abstract class wk {
    /** The ad was loaded. */
    public abstract void b(vk ad);

    /** The ad failed to load. */
    public abstract void a(zm error);
}
