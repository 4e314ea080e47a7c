package au.com.alnelin.features.layers
