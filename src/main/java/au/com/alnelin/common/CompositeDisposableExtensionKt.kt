package au.com.alnelin.common
