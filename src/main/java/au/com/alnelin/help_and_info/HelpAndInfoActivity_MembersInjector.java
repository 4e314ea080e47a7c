package au.com.alnelin.help_and_info;

import dagger.MembersInjector;

/**
 * Dagger member injector type for HelpAndInfoActivity; its body declares no methods.
 */
public final class HelpAndInfoActivity_MembersInjector implements MembersInjector<HelpAndInfoActivity> {
}
