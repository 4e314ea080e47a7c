/*
 * A public class with no members, so it runs nothing and holds no state.
 */
package au.com.alnelin;

public class DataBindingTriggerClass {
}
