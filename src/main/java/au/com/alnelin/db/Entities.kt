package au.com.alnelin.db
