/*
 * An empty final class with no fields, methods or constructors of its own.
 */
package au.com.alnelin;

public final class Config {
}
