package com.au.alnelin.constants
