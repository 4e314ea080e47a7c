package au.com.alnelin.common.base
