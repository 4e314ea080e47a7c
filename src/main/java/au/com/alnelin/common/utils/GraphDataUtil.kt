package au.com.alnelin.common.utils

/**
 * An empty singleton with no members, so referencing it does nothing.
 */
object GraphDataUtil
