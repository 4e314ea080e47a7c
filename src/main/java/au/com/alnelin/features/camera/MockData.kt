package au.com.alnelin.features.camera
