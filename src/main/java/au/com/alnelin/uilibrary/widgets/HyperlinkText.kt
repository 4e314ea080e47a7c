package au.com.alnelin.uilibrary.widgets
