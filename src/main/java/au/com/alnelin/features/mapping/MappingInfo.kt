package au.com.alnelin.features.mapping
