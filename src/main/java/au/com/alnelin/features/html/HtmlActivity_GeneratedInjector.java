/*
 * Interface declaring one method, injectHtmlActivity, which takes the activity to inject.
 */
package au.com.alnelin.features.html;

public interface HtmlActivity_GeneratedInjector {
  void injectHtmlActivity(HtmlActivity htmlActivity);
}
