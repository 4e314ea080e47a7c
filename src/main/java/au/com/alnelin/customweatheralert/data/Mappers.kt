package au.com.alnelin.customweatheralert.data
