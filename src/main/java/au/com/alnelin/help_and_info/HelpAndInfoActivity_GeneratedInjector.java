/*
 * Injector interface whose one inject method receives the HelpAndInfoActivity to fill.
 */
package au.com.alnelin.help_and_info;

public interface HelpAndInfoActivity_GeneratedInjector {
  void inject(HelpAndInfoActivity activity);
}
