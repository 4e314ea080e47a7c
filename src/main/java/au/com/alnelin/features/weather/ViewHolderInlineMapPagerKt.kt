package au.com.alnelin.features.weather
