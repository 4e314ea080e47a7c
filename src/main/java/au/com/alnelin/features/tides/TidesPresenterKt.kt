package au.com.alnelin.features.tides
