package au.com.alnelin.common.utils
