/*
 * Stand-in for the mobile ads SDK's ad error: not the SDK.
 */
package unnamed;

public class u0 {
}
