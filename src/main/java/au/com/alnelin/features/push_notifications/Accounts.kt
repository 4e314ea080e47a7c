package au.com.alnelin.features.push_notifications

/**
 * The stored account (its uid, empty when signed out) and its stored records, as
 * IDatabaseRepository.loadAccounts reads them for the account sync.
 */
class Accounts(val uid: String, val records: List<Weather>)
