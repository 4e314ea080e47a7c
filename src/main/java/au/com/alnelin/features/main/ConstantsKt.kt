package au.com.alnelin.features.main
