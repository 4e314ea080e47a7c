/*
 * Declares BR as an empty public class with no members.
 */
package au.com.alnelin.customweatheralert;

public class BR {
}
