/*
 * An empty class with no fields or methods, so it exposes nothing.
 */
package au.com.alnelin;

public class BR {
}
