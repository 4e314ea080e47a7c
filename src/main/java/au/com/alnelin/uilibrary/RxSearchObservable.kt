package au.com.alnelin.uilibrary

/**
 * Declares no members and no constructor parameters, so an instance carries no state.
 */
class RxSearchObservable
