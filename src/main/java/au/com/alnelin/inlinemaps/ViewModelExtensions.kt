package au.com.alnelin.inlinemaps
