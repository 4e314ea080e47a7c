/*
 * Declares one injection hook taking the application instance, and SingletonC implements it.
 */
package au.com.alnelin;

public interface AlneLinApplication_GeneratedInjector {
  void injectAlneLinApplication(AlneLinApplication alneLinApplication);
}
