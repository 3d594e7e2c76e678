/*
 * Stand-in for the mobile ads SDK's load error: not the SDK.
 */
package unnamed;

public class zm {
}
