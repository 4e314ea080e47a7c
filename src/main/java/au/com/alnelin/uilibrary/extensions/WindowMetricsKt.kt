package au.com.alnelin.uilibrary.extensions
