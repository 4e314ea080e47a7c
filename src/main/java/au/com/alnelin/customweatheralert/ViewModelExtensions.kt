package au.com.alnelin.customweatheralert
