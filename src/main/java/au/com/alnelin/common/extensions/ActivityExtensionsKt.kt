package au.com.alnelin.common.extensions
