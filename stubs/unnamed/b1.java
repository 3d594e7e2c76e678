/*
 * Stand-in for the mobile ads SDK's ad request: not the SDK. It carries nothing.
 */
package unnamed;

public class b1 {
    /** Builds an ad request: new b1.a().c(). */
    public static class a {
        public b1 c() {
            return new b1();
        }
    }
}
