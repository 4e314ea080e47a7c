package com.au.alnelin.braze
