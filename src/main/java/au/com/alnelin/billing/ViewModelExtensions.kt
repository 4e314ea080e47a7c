package au.com.alnelin.billing
