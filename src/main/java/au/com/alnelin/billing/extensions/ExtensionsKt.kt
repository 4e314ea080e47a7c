package au.com.alnelin.billing.extensions
